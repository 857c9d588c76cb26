/*
 * Adapts a string-keyed map of Animal objects to an AdapterView such as a grid. The map's size
 * sets the cell count, and every position inflates the grid_animal_group_element layout and looks
 * up its bottomBanner image.
 */
package com.alex.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alex.entity.Animal;
import com.alex.home.zoo.R;

import java.util.HashMap;

public class SelectAnimalAdapter extends BaseAdapter {
    /**
     * The map passed in is stored, not copied, so changes the caller makes to it change getCount.
     */
    private HashMap<String, Animal> animalMap;
    private final Context context;



    public SelectAnimalAdapter(Context context, HashMap<String, Animal> animalMap){
        this.animalMap = animalMap;
        this.context = context;
    }




    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new element is inflated on every call; convertView is not reused. Passing false keeps
        // the inflater from adding the view to parent, which the AdapterView does itself.
        View gridElement = layoutInflater.inflate(R.layout.grid_animal_group_element, parent, false);
        ImageView imageView = (ImageView)gridElement.findViewById(R.id.bottomBanner);


        return gridElement;
    }

    @Override
    public int getCount() {
        return (animalMap.size());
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
