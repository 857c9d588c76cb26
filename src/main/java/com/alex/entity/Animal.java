/*
 * Holds one animal's id, picture, display name and integer sound resource id. All four are set
 * together in the constructor and read back through plain getters.
 */
package com.alex.entity;

import android.graphics.Bitmap;

public class Animal {

	String id;
    Bitmap bitmap;
    String name;
    int soundResID;



	public Animal(String id, Bitmap bitmap,String name,
			int soundResID) {
		this.id = id;
		this.bitmap = bitmap;
        this.name = name;
        this.soundResID = soundResID;

	}


	public  String getId() {
		return id;
	}

	public  Bitmap getBitmap() {
		return bitmap;
	}

    public  String getName() {
        return name;
    }

    public int getSoundResID() {
        return soundResID;
    }

}
