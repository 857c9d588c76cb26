/*
 * Shows one group of six animals as a two-column grid of small pictures with names, and on a tap
 * switches to one large picture with its name while playing that animal's sound. onCreate reads
 * the group index from the launching intent, fills index-aligned lists of small bitmaps, names and
 * raw sound ids for that group only, and hands the bitmaps and names to a
 * SelectAnimalGroupAdapter. Tapping a grid cell decodes the group's large bitmaps, hides the grid
 * and banner, and shows the big picture with left and right arrows that step through the six
 * entries with wrap-around; tapping the big picture replays the current sound. Back returns from
 * the big picture to the grid, and from the grid falls through to the default handling. All
 * handlers share curentGroup, curentPosition, curentSound and one MediaPlayer, which each handler
 * stops and releases before making a new one.
 */
package com.alex.home.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alex.entity.Animal;
import com.alex.home.adapter.SelectAnimalGroupAdapter;
import com.alex.home.zoo.R;

import java.util.HashMap;
import java.util.LinkedList;

public class SelectAnimalActivity extends Activity {
	/**
	 * Grid of the group's small pictures; the grid click handler hides it while a large picture is
	 * shown, and onBackPressed shows it again.
	 */
	private GridView gridView;
	/**
	 * Selects the group for the adapter and for every handler. onCreate sets it from the
	 * "groupPosition" extra, so it names the group whose lists are filled.
	 */
	public static int curentGroup;
	/**
	 * Built in onCreate from the small bitmaps and names of curentGroup and set on the grid; it
	 * stays null if curentGroup matches none of the cases 0 to 3.
	 */
	private SelectAnimalGroupAdapter adapter;
		/**
		 * Large picture of the current animal. onBackPressed checks its visibility to tell the
		 * detail view from the grid, and a tap on it replays curentSound.
		 */
		ImageView bigImage;
		/**
		 * Small grid bitmaps, one list per group with six entries. onCreate creates only the list
		 * for curentGroup; the other three stay null for the life of the activity.
		 */
		LinkedList<Bitmap> bitmapHomeAnimalsList;
		LinkedList<Bitmap> bitmapWildAnimalsList;
		LinkedList<Bitmap> bitmapBirdAnimalsList;
		LinkedList<Bitmap> bitmapInsectsAnimalsList;
		
		/**
		 * Display names per group, in the same order as the bitmap and sound lists, so one index
		 * picks the same animal in every list of a group.
		 */
		LinkedList<String> bitmapHomeAnimalsNames;
		LinkedList<String> bitmapWildAnimalsNames;
		LinkedList<String> bitmapBirdAnimalsNames;
		LinkedList<String> bitmapInsectsAnimalsNames;
		
		/**
		 * Large bitmaps per group, index-aligned with the names. They are assigned only in the
		 * grid click handler, so the arrow handlers can read them only after a grid cell has been
		 * tapped at least once.
		 */
		LinkedList<Bitmap> bitmapBigHomeAnimalsList;
		LinkedList<Bitmap> bitmapBigWildAnimalsList;
		LinkedList<Bitmap> bitmapBigBirdAnimalsList;
		LinkedList<Bitmap> bitmapBigInsectsAnimalsList;
		
		/**
		 * Raw sound resource ids per group, index-aligned with the names and bitmaps; the ids are
		 * kept, and a player is made only when a sound is played.
		 */
		LinkedList<Integer> bitmapHomeAnimalSounds;
		LinkedList<Integer> bitmapWildAnimalSounds;
		LinkedList<Integer> bitmapBirdAnimalSounds;
		LinkedList<Integer> bitmapInsectsAnimalSounds;
		
		Button full;
		TextView animalName;
		ImageView bottomBanner;
		ImageButton leftButton;
		ImageButton rightButton;
		
		/**
		 * Index of the animal on the big picture, 0 to 5, once a grid tap or an arrow step has
		 * run. The left handler briefly sets it to 6 and the right handler to -1 to wrap, and each
		 * then steps it back into 0 to 5.
		 */
		private int curentPosition ;
		/**
		 * Raw id of the sound last started by a grid tap or an arrow step; the big-picture tap
		 * plays it again.
		 */
		private int curentSound;
		/**
		 * The single player in use. Every place that plays or leaves stops, releases and nulls it
		 * first, so at most one player exists at a time.
		 */
		MediaPlayer mp;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			
		// The layout has to be set before the findViewById calls below, which look views up in it.
		setContentView(R.layout.select_animal_group_activity);
		 animalName = (TextView) findViewById(R.id.animalName);
		bottomBanner = (ImageView) findViewById(R.id.bottomBanner);
		bigImage = (ImageView)findViewById(R.id.bigPicture);		
		// Replays the current animal's sound from the start by making a new player instead of
		// rewinding the old one.
		bigImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mp != null) {
					mp.stop();
					mp.release();
					mp = null;
				}
				// MediaPlayer.create returns a prepared player, so start can be called right away.
				mp = MediaPlayer.create(SelectAnimalActivity.this, curentSound);
				mp.start();
			}
   		 });
		
		full = (Button)findViewById(R.id.full);
			full.setVisibility(View.GONE);
		// getInt returns 0 when the key is absent, which picks the first group; a value outside 0
		// to 3 matches no case below and leaves every list null.
		curentGroup = getIntent().getExtras().getInt("groupPosition");
		// Fills only the chosen group's lists: six decoded small bitmaps, six names and six sound
		// ids, in one fixed order per group.
		switch(curentGroup) {
			case 0 : {
				// The cat is at index 0 in the bitmap, name and sound lists alike, and so on down
				// to the horse at index 5; adding or moving an animal means changing all three
				// lists and the large list in the same way.
				bitmapHomeAnimalsList = new LinkedList<Bitmap>();
					Bitmap cat = BitmapFactory.decodeResource(this.getResources(), R.drawable.cat);
					bitmapHomeAnimalsList.add(cat);
					Bitmap cow = BitmapFactory.decodeResource(this.getResources(), R.drawable.cow);
					bitmapHomeAnimalsList.add(cow);
					Bitmap cock = BitmapFactory.decodeResource(this.getResources(), R.drawable.cock);
					bitmapHomeAnimalsList.add(cock);
					Bitmap dog = BitmapFactory.decodeResource(this.getResources(), R.drawable.dog);
					bitmapHomeAnimalsList.add(dog);
					Bitmap donkey = BitmapFactory.decodeResource(this.getResources(), R.drawable.donkey);
					bitmapHomeAnimalsList.add(donkey);
					Bitmap horse = BitmapFactory.decodeResource(this.getResources(), R.drawable.horse);
					bitmapHomeAnimalsList.add(horse);
				
				// getString resolves each name from the string resources for the device's current
				// locale.
				bitmapHomeAnimalsNames = new LinkedList<String>();
					String strHomeAnimals1 = this.getString(R.string.cat);
					bitmapHomeAnimalsNames.add(strHomeAnimals1);
					String strHomeAnimals2 = this.getString(R.string.cow);
					bitmapHomeAnimalsNames.add(strHomeAnimals2);
					String strHomeAnimals3 = this.getString(R.string.cock);
					bitmapHomeAnimalsNames.add(strHomeAnimals3);
					String strHomeAnimals4 = this.getString(R.string.dog);
					bitmapHomeAnimalsNames.add(strHomeAnimals4);
					String strHomeAnimals5 = this.getString(R.string.donkey);
					bitmapHomeAnimalsNames.add(strHomeAnimals5);
					String strHomeAnimals6 = this.getString(R.string.horse);
					bitmapHomeAnimalsNames.add(strHomeAnimals6);
					
				// Same cat-to-horse order as the bitmaps and names above, so the sound at an index
				// belongs to the picture at that index.
				bitmapHomeAnimalSounds = new LinkedList<Integer>();
				bitmapHomeAnimalSounds.add(R.raw.cat);
				bitmapHomeAnimalSounds.add(R.raw.cow);
				bitmapHomeAnimalSounds.add(R.raw.cock);
				bitmapHomeAnimalSounds.add(R.raw.dog);
				bitmapHomeAnimalSounds.add(R.raw.donkey);
				bitmapHomeAnimalSounds.add(R.raw.horse);
				
				break;
			}
			// Wild group, bear to wolf at indices 0 to 5, built the same way as the home group.
			case 1 : {
				bitmapWildAnimalsList = new LinkedList<Bitmap>();
					Bitmap bear = BitmapFactory.decodeResource(this.getResources(), R.drawable.bear);
					bitmapWildAnimalsList.add(bear);
					Bitmap elephant = BitmapFactory.decodeResource(this.getResources(), R.drawable.elephant);
					bitmapWildAnimalsList.add(elephant);
					Bitmap lion = BitmapFactory.decodeResource(this.getResources(), R.drawable.lion);
					bitmapWildAnimalsList.add(lion);
					Bitmap monkey = BitmapFactory.decodeResource(this.getResources(), R.drawable.monkey);
					bitmapWildAnimalsList.add(monkey);
					Bitmap tiger = BitmapFactory.decodeResource(this.getResources(), R.drawable.tiger);
					bitmapWildAnimalsList.add(tiger);
					Bitmap wolf = BitmapFactory.decodeResource(this.getResources(), R.drawable.wolf);
					bitmapWildAnimalsList.add(wolf);
					
				
				bitmapWildAnimalsNames = new LinkedList<String>();
					String strWildAnimals1 = this.getString(R.string.bear);
					bitmapWildAnimalsNames.add(strWildAnimals1);
					String strWildAnimals2 = this.getString(R.string.elephant);
					bitmapWildAnimalsNames.add(strWildAnimals2);
					String strWildAnimals3 = this.getString(R.string.lion);
					bitmapWildAnimalsNames.add(strWildAnimals3);
					String strWildAnimals4 = this.getString(R.string.monkey);
					bitmapWildAnimalsNames.add(strWildAnimals4);
					String strWildAnimals5 = this.getString(R.string.tiger);
					bitmapWildAnimalsNames.add(strWildAnimals5);
					String strWildAnimals6 = this.getString(R.string.wolf);
					bitmapWildAnimalsNames.add(strWildAnimals6);
			
				bitmapWildAnimalSounds = new LinkedList<Integer>();
				bitmapWildAnimalSounds.add(R.raw.bear);
				bitmapWildAnimalSounds.add(R.raw.elephant);
				bitmapWildAnimalSounds.add(R.raw.lion);
				bitmapWildAnimalSounds.add(R.raw.monkey);
				bitmapWildAnimalSounds.add(R.raw.tiger);
				bitmapWildAnimalSounds.add(R.raw.wolf);
				
				
				break;
			}
			// Bird group, canary to solovey at indices 0 to 5.
			case 2 : {
				bitmapBirdAnimalsList = new LinkedList<Bitmap>();
					Bitmap canary = BitmapFactory.decodeResource(this.getResources(), R.drawable.canary);
					bitmapBirdAnimalsList.add(canary);
					Bitmap dove = BitmapFactory.decodeResource(this.getResources(), R.drawable.dove);
					bitmapBirdAnimalsList.add(dove);
					Bitmap eagle = BitmapFactory.decodeResource(this.getResources(), R.drawable.eagle);
					bitmapBirdAnimalsList.add(eagle);
					Bitmap falcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.falcon);
					bitmapBirdAnimalsList.add(falcon);
					Bitmap pinguin = BitmapFactory.decodeResource(this.getResources(), R.drawable.pinguin);
					bitmapBirdAnimalsList.add(pinguin);
					Bitmap solovey = BitmapFactory.decodeResource(this.getResources(), R.drawable.solovey);
					bitmapBirdAnimalsList.add(solovey);
				
				bitmapBirdAnimalsNames = new LinkedList<String>();
					String strBirdAnimals1 = this.getString(R.string.canary);
					bitmapBirdAnimalsNames.add(strBirdAnimals1);
					String strBirdAnimals2 = this.getString(R.string.dove);
					bitmapBirdAnimalsNames.add(strBirdAnimals2);
					String strBirdAnimals3 = this.getString(R.string.eagle);
					bitmapBirdAnimalsNames.add(strBirdAnimals3);
					String strBirdAnimals4 = this.getString(R.string.falcon);
					bitmapBirdAnimalsNames.add(strBirdAnimals4);
					String strBirdAnimals5 = this.getString(R.string.pinguin);
					bitmapBirdAnimalsNames.add(strBirdAnimals5);
					String strBirdAnimals6 = this.getString(R.string.solovey);
					bitmapBirdAnimalsNames.add(strBirdAnimals6);
					
				// Order, not the resource name, ties a sound to its animal: the fifth and sixth
				// ids here go with the pinguin and solovey entries at the same indices.
				bitmapBirdAnimalSounds = new LinkedList<Integer>();
				bitmapBirdAnimalSounds.add(R.raw.canary);
				bitmapBirdAnimalSounds.add(R.raw.dove);
				bitmapBirdAnimalSounds.add(R.raw.eagle);
				bitmapBirdAnimalSounds.add(R.raw.falcon);
				bitmapBirdAnimalSounds.add(R.raw.penguin);
				bitmapBirdAnimalSounds.add(R.raw.nightingale);
				
				break;
			}
			// Insect group, bee to mosquito at indices 0 to 5.
			case 3 : {
				bitmapInsectsAnimalsList = new LinkedList<Bitmap>();
					Bitmap bee = BitmapFactory.decodeResource(this.getResources(), R.drawable.bee);
					bitmapInsectsAnimalsList.add(bee);
					Bitmap bumblebee = BitmapFactory.decodeResource(this.getResources(), R.drawable.bumblebee);
					bitmapInsectsAnimalsList.add(bumblebee);
					Bitmap cicada = BitmapFactory.decodeResource(this.getResources(), R.drawable.cicada);
					bitmapInsectsAnimalsList.add(cicada);
					Bitmap cricket = BitmapFactory.decodeResource(this.getResources(), R.drawable.cricket);
					bitmapInsectsAnimalsList.add(cricket);
					Bitmap fly = BitmapFactory.decodeResource(this.getResources(), R.drawable.fly);
					bitmapInsectsAnimalsList.add(fly);
					Bitmap mosquito = BitmapFactory.decodeResource(this.getResources(), R.drawable.mosquito);
					bitmapInsectsAnimalsList.add(mosquito);
				
				bitmapInsectsAnimalsNames = new LinkedList<String>();
					String strInsectsAnimals1 = this.getString(R.string.bee);
					bitmapInsectsAnimalsNames.add(strInsectsAnimals1);
					String strInsectsAnimals2 = this.getString(R.string.bumblebee);
					bitmapInsectsAnimalsNames.add(strInsectsAnimals2);
					String strInsectsAnimals3 = this.getString(R.string.cicada);
					bitmapInsectsAnimalsNames.add(strInsectsAnimals3);
					String strInsectsAnimals4 = this.getString(R.string.cricket);
					bitmapInsectsAnimalsNames.add(strInsectsAnimals4);
					String strInsectsAnimals5 = this.getString(R.string.fly);
					bitmapInsectsAnimalsNames.add(strInsectsAnimals5);
					String strInsectsAnimals6 = this.getString(R.string.mosquito);
					bitmapInsectsAnimalsNames.add(strInsectsAnimals6);
					
				// As with the birds, some sound ids have names that differ from the drawable
				// names; only their position matches them to the pictures.
				bitmapInsectsAnimalSounds = new LinkedList<Integer>();
				bitmapInsectsAnimalSounds.add(R.raw.bee);
				bitmapInsectsAnimalSounds.add(R.raw.bumble);
				bitmapInsectsAnimalSounds.add(R.raw.cicada);
				bitmapInsectsAnimalSounds.add(R.raw.cricket);
				bitmapInsectsAnimalSounds.add(R.raw.muha);
				bitmapInsectsAnimalSounds.add(R.raw.mosquito);
				
				break;
			}
		}
		

		// Left arrow: steps to the previous animal, wrapping from the first to the last.
		leftButton = (ImageButton)findViewById(R.id.leftButton);
			leftButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Stops the sound still playing so the new one does not overlap it.
					if(mp != null) {
						mp.stop();
						mp.release();
						mp = null;
					 }
					// wrap around to the last of the six animals
					if(curentPosition <= 0) { 
						curentPosition = 6;
					}
						// Shows entry curentPosition - 1 from the group's large bitmaps and names,
						// starts its sound, and saves the id in curentSound for the big-picture
						// tap.
						switch(curentGroup) {
								case 0 : {
									bigImage.setImageBitmap(bitmapBigHomeAnimalsList.get(curentPosition - 1));
									animalName.setText(bitmapHomeAnimalsNames.get(curentPosition - 1));
									mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapHomeAnimalSounds.get(curentPosition - 1));
		    						mp.start();
									curentSound = bitmapHomeAnimalSounds.get(curentPosition - 1);
			    					break;
								}
								case 1 : {
									bigImage.setImageBitmap(bitmapBigWildAnimalsList.get(curentPosition - 1));
									animalName.setText(bitmapWildAnimalsNames.get(curentPosition - 1));
									mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapWildAnimalSounds.get(curentPosition - 1));
		    						mp.start();
		    						curentSound = bitmapWildAnimalSounds.get(curentPosition - 1);
									break;
									}
								case 2 : {
									bigImage.setImageBitmap(bitmapBigBirdAnimalsList.get(curentPosition - 1));
									animalName.setText(bitmapBirdAnimalsNames.get(curentPosition - 1));
									mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapBirdAnimalSounds.get(curentPosition - 1));
			    					mp.start();
			    					curentSound = bitmapBirdAnimalSounds.get(curentPosition - 1);
									break;
									}
								case 3 : {
									bigImage.setImageBitmap(bitmapBigInsectsAnimalsList.get(curentPosition - 1));
									animalName.setText(bitmapInsectsAnimalsNames.get(curentPosition - 1));
									mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapInsectsAnimalSounds.get(curentPosition - 1));
	   								mp.start();
	   								curentSound = bitmapInsectsAnimalSounds.get(curentPosition - 1);
									break;
									}
						}
						// Decrementing after showing leaves curentPosition equal to the index on
						// screen. Example: from 2 it shows index 1 and keeps 1; from 0 it is set
						// to 6, shows index 5 and keeps 5.
						curentPosition--;
				}
			});
			
			
			// Right arrow: steps to the next animal, wrapping from the last to the first.
			rightButton = (ImageButton)findViewById(R.id.rightButton);
				rightButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Stops the current sound before the next one starts, as in the left
						// handler.
						if(mp != null) {
							mp.stop();
							mp.release();
							mp = null;
						}
						// wrap around to the first animal
						if(curentPosition == 5) { 
							curentPosition = -1;
						}
						
						// Mirrors the left handler but reads index curentPosition + 1.
						switch(curentGroup) {
						case 0 : {
							bigImage.setImageBitmap(bitmapBigHomeAnimalsList.get(curentPosition + 1));
							animalName.setText(bitmapHomeAnimalsNames.get(curentPosition + 1));
							mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapHomeAnimalSounds.get(curentPosition + 1));
	  						mp.start();
							curentSound = bitmapHomeAnimalSounds.get(curentPosition + 1);
	  						break;
						}
						case 1 : {
							bigImage.setImageBitmap(bitmapBigWildAnimalsList.get(curentPosition + 1));
							animalName.setText(bitmapWildAnimalsNames.get(curentPosition + 1));
							mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapWildAnimalSounds.get(curentPosition + 1));
	  						mp.start();
	  						curentSound = bitmapWildAnimalSounds.get(curentPosition + 1);
							break;
							}
						case 2 : {
							bigImage.setImageBitmap(bitmapBigBirdAnimalsList.get(curentPosition + 1));
							animalName.setText(bitmapBirdAnimalsNames.get(curentPosition + 1));
							mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapBirdAnimalSounds.get(curentPosition + 1));
	  						mp.start();
	  						curentSound = bitmapBirdAnimalSounds.get(curentPosition + 1);
							break;
							}
						case 3 : {
							bigImage.setImageBitmap(bitmapBigInsectsAnimalsList.get(curentPosition + 1));
							animalName.setText(bitmapInsectsAnimalsNames.get(curentPosition + 1));
							mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapInsectsAnimalSounds.get(curentPosition + 1));
  							mp.start();
  							curentSound = bitmapInsectsAnimalSounds.get(curentPosition + 1);				
							break;
							}
						}
						// Incrementing after showing keeps curentPosition equal to the shown
						// index. Example: from 3 it shows index 4 and keeps 4; from 5 it is set to
						// -1, shows index 0 and keeps 0.
						curentPosition++;
					}
				});
				
				
		// Gives the adapter the small bitmaps and names in list order, so a grid position equals
		// the index into every list of the group.
		switch(curentGroup) {
		case 0 : {
			adapter = new SelectAnimalGroupAdapter(this, bitmapHomeAnimalsList, bitmapHomeAnimalsNames);
			break;
		}
		case 1 : {
			adapter = new SelectAnimalGroupAdapter(this, bitmapWildAnimalsList, bitmapWildAnimalsNames);
			break;
		}
		case 2 : {
			adapter = new SelectAnimalGroupAdapter(this, bitmapBirdAnimalsList, bitmapBirdAnimalsNames);
			break;
		}
		case 3 : {
			adapter = new SelectAnimalGroupAdapter(this,bitmapInsectsAnimalsList, bitmapInsectsAnimalsNames );
			break;
		}
		}
		
		gridView = (GridView) findViewById(R.id.gvAnimalGroup);
		// The column count is set here in code for every group.
		gridView.setNumColumns(2);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

    		@Override
    		public void onItemClick(AdapterView<?> parent, View gridElement, int position,
    					long id) {
    			// Stops any sound from an earlier tap before the tapped animal's sound starts.
    			if(mp != null) {
    				mp.stop();
    				mp.release();
    				mp = null;
    			}
    			// Switches from the grid to the detail view: grid and banner gone; arrows, big
    			// picture and name shown. onBackPressed reverses exactly these changes.
    			gridView.setVisibility(View.GONE);
    			bottomBanner.setVisibility(View.GONE);
    			leftButton.setVisibility(View.VISIBLE);
    			rightButton.setVisibility(View.VISIBLE);
    			// Seeding curentPosition with the grid position lets the arrows continue from the
    			// tapped animal.
    			curentPosition = position;
    			bigImage.setVisibility(View.VISIBLE);
    			animalName.setVisibility(View.VISIBLE);
    			
    			// Every tap decodes the group's six large bitmaps again and replaces the field's
    			// list with the new one.
    			switch(curentGroup) {
    			case 0 : {
    				
    				// Large bitmaps are decoded only here, not in onCreate, so they are loaded on
    				// each grid tap.
    				bitmapBigHomeAnimalsList = new LinkedList<Bitmap>();
    				Bitmap catBig = BitmapFactory.decodeResource(getResources(), R.drawable.cat_big);
    				bitmapBigHomeAnimalsList.add(catBig);
						Bitmap cowBig = BitmapFactory.decodeResource(getResources(), R.drawable.cow_big);
						bitmapBigHomeAnimalsList.add(cowBig);		
						Bitmap cockBig = BitmapFactory.decodeResource(getResources(), R.drawable.cock_big);
						bitmapBigHomeAnimalsList.add(cockBig);
						Bitmap dogBig = BitmapFactory.decodeResource(getResources(), R.drawable.dog_big);
    					bitmapBigHomeAnimalsList.add(dogBig);
    					Bitmap donkeyBig = BitmapFactory.decodeResource(getResources(), R.drawable.donkey_big);
    					bitmapBigHomeAnimalsList.add(donkeyBig);
    					Bitmap horseBig = BitmapFactory.decodeResource(getResources(), R.drawable.horse_big);
						bitmapBigHomeAnimalsList.add(horseBig);
						
												
    				// Position picks the matching entry in each list; for example a tap on
    				// position 3 shows the dog's large bitmap and name and plays the dog's sound.
    				bigImage.setImageBitmap(bitmapBigHomeAnimalsList.get(position));   
    				animalName.setText(bitmapHomeAnimalsNames.get(position));
    				mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapHomeAnimalSounds.get(position));
    				mp.start();
    				curentSound = bitmapHomeAnimalSounds.get(position);
					break;
				}
    			// Wild group: same steps with the wild lists.
    			case 1 : {
    				bitmapBigWildAnimalsList = new LinkedList<Bitmap>();
    				Bitmap bearBig = BitmapFactory.decodeResource(getResources(), R.drawable.bear_big);
    				bitmapBigWildAnimalsList.add(bearBig);
    				Bitmap elephantBig = BitmapFactory.decodeResource(getResources(), R.drawable.elephant_big);
    				bitmapBigWildAnimalsList.add(elephantBig);
    				Bitmap lionBig = BitmapFactory.decodeResource(getResources(), R.drawable.lion_big);
    				bitmapBigWildAnimalsList.add(lionBig);
    				Bitmap monkeyBig = BitmapFactory.decodeResource(getResources(), R.drawable.monkey_big);
    				bitmapBigWildAnimalsList.add(monkeyBig);
    				Bitmap tigerBig = BitmapFactory.decodeResource(getResources(), R.drawable.tiger_big);
    				bitmapBigWildAnimalsList.add(tigerBig);
    				Bitmap wolfBig = BitmapFactory.decodeResource(getResources(), R.drawable.wolf_big);
    				bitmapBigWildAnimalsList.add(wolfBig);
    				bigImage.setImageBitmap(bitmapBigWildAnimalsList.get(position));
    				animalName.setText(bitmapWildAnimalsNames.get(position));
    				mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapWildAnimalSounds.get(position));
    				mp.start();
    				curentSound = bitmapWildAnimalSounds.get(position);
					break;
				}
    			// Bird group: same steps with the bird lists.
    			case 2 : {
    				bitmapBigBirdAnimalsList = new LinkedList<Bitmap>();
    				Bitmap canaryBig = BitmapFactory.decodeResource(getResources(), R.drawable.canary_big);
    				bitmapBigBirdAnimalsList.add(canaryBig);
    				Bitmap doveBig = BitmapFactory.decodeResource(getResources(), R.drawable.dove_big);
    				bitmapBigBirdAnimalsList.add(doveBig);
    				Bitmap eagleBig = BitmapFactory.decodeResource(getResources(), R.drawable.eagle_big);
    				bitmapBigBirdAnimalsList.add(eagleBig);
    				Bitmap falconBig = BitmapFactory.decodeResource(getResources(), R.drawable.falcon_big);
    				bitmapBigBirdAnimalsList.add(falconBig);
    				Bitmap pinguinBig = BitmapFactory.decodeResource(getResources(), R.drawable.pinguin_big);
    				bitmapBigBirdAnimalsList.add(pinguinBig);
    				Bitmap soloveyBig = BitmapFactory.decodeResource(getResources(), R.drawable.solovey_big);
    				bitmapBigBirdAnimalsList.add(soloveyBig);
    				bigImage.setImageBitmap(bitmapBigBirdAnimalsList.get(position));
    				animalName.setText(bitmapBirdAnimalsNames.get(position));
    				mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapBirdAnimalSounds.get(position));
    				mp.start();
    				curentSound = bitmapBirdAnimalSounds.get(position);
					break;
				}
    			// Insect group: same steps with the insect lists.
    			case 3 : {
    				bitmapBigInsectsAnimalsList = new LinkedList<Bitmap>();
    				Bitmap beeBig = BitmapFactory.decodeResource(getResources(), R.drawable.bee_big);
    				bitmapBigInsectsAnimalsList.add(beeBig);
    				Bitmap bumblebeeBig = BitmapFactory.decodeResource(getResources(), R.drawable.bumblebee_big);
    				bitmapBigInsectsAnimalsList.add(bumblebeeBig);
    				Bitmap cicadaBig = BitmapFactory.decodeResource(getResources(), R.drawable.cicada_big);
    				bitmapBigInsectsAnimalsList.add(cicadaBig);
    				Bitmap cricketBig = BitmapFactory.decodeResource(getResources(), R.drawable.cricket_big);
    				bitmapBigInsectsAnimalsList.add(cricketBig);
    				Bitmap flyBig = BitmapFactory.decodeResource(getResources(), R.drawable.fly_big);
    				bitmapBigInsectsAnimalsList.add(flyBig);
    				Bitmap mosquitoBig = BitmapFactory.decodeResource(getResources(), R.drawable.mosquito_big);
    				bitmapBigInsectsAnimalsList.add(mosquitoBig);
    				bigImage.setImageBitmap(bitmapBigInsectsAnimalsList.get(position));
    				animalName.setText(bitmapInsectsAnimalsNames.get(position));
    				mp = MediaPlayer.create(SelectAnimalActivity.this, bitmapInsectsAnimalSounds.get(position));
    				mp.start();
    				curentSound = bitmapInsectsAnimalSounds.get(position);
					break;
				}
    			}
			}
		});
		
	}
	
    /**
     * Back leaves the detail view first, and leaves the screen only when the grid is already
     * showing.
     */
    @Override
    public void onBackPressed() {
    	// Stops the sound in both cases, so nothing keeps playing after going back to the grid or
    	// leaving.
    	if(mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
    	// A visible big picture means the detail view is open; hide it with the arrows and name,
    	// and bring the grid and banner back.
    	if (bigImage.getVisibility() == View.VISIBLE) {
    		bigImage.setVisibility(View.GONE);
    		leftButton.setVisibility(View.GONE);
			rightButton.setVisibility(View.GONE);
			animalName.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			bottomBanner.setVisibility(View.VISIBLE);
		switch(curentGroup) {
			case 0 : {
				adapter = new SelectAnimalGroupAdapter(SelectAnimalActivity.this, bitmapHomeAnimalsList, bitmapHomeAnimalsNames);
				break;
			}
			case 1 : {
				adapter = new SelectAnimalGroupAdapter(SelectAnimalActivity.this, bitmapWildAnimalsList, bitmapWildAnimalsNames);
				break;
			}
			case 2 : {
				adapter = new SelectAnimalGroupAdapter(SelectAnimalActivity.this, bitmapBirdAnimalsList, bitmapBirdAnimalsNames);
				break;
			}
			case 3 : {
				adapter = new SelectAnimalGroupAdapter(SelectAnimalActivity.this, bitmapInsectsAnimalsList, bitmapInsectsAnimalsNames);
				break;
			}
			}
    	} else {
    		// From the grid, back uses the default handling.
    		super.onBackPressed();
    	}
    }
    /**
     * Releases the player so its sound stops once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
    	if(mp != null) {
			mp.stop();
			mp.release();
			mp = null;
		}
    	super.onDestroy();
    }
    HashMap<String, Animal> animalMap = new HashMap<String, Animal>();
	
}
