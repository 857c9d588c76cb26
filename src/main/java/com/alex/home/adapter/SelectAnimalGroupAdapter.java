/*
 * Feeds a grid from two index-paired lists. For each position it inflates
 * grid_animal_group_element, puts the bitmap at that index into the bottomBanner image and the
 * name at that index into the groupName text. Only the names list sets the cell count.
 */
package com.alex.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alex.home.zoo.R;

import java.util.LinkedList;

public class SelectAnimalGroupAdapter extends BaseAdapter {
    /**
     * Entry i of bitmapList and entry i of bitmapName make up cell i. bitmapList must have at
     * least as many entries as bitmapName, or get throws IndexOutOfBoundsException.
     */
    private LinkedList<Bitmap> bitmapList;
    private LinkedList<String> bitmapName;
    private final Context context;

    public SelectAnimalGroupAdapter(Context context, LinkedList<Bitmap> bitmapList, LinkedList<String> bitmapName){
        this.bitmapName = bitmapName;
        this.bitmapList = bitmapList;
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing false leaves attaching to the parent grid. Each call builds a fresh element and
        // ignores convertView.
        View gridElement = layoutInflater.inflate(R.layout.grid_animal_group_element, parent, false);
        ImageView imageView = (ImageView)gridElement.findViewById(R.id.bottomBanner);

        imageView.setImageBitmap(bitmapList.get(position));

        TextView textView = (TextView)gridElement.findViewById(R.id.groupName);
        textView.setText(bitmapName.get(position));

        return gridElement;
    }

    @Override
    public int getCount() {
        // Counting names rather than bitmaps means that with 8 bitmaps and 4 names, positions 0 to
        // 3 are drawn and bitmaps 4 to 7 are never read.
        return (bitmapName.size());
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
