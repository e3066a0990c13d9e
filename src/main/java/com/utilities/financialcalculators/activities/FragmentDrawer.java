/*
 * Builds the navigation drawer's list from the nav_drawer_labels string array, hides the rate-app
 * entry when the like-app preference is off, and forwards taps to a DrawerItemListener by title.
 * c0 must run before g0, because g0 uses the preferences and titles that c0 reads. setUp then
 * attaches the drawer toggle to the host's DrawerLayout. updateHeaderColor repaints the header
 * once g0 has created it.
 */
package com.utilities.financialcalculators.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.common.adapter.NavigationDrawerAdapter;
import app.core.common.model.NavDrawerItem;
import app.core.common.util.AppUtils;
import com.stockprofitcalculator.stockaveragecalculator.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment managing the behaviors, interactions and presentation of the
 * navigation drawer.
 */
@SuppressLint("NewApi")
public class FragmentDrawer extends Fragment{

	private static String TAG = FragmentDrawer.class.getSimpleName();

	private RecyclerView recyclerView;
	private DrawerLayout drawerLayout;

	private androidx.appcompat.app.b_2 drawerToggle;
	private NavigationDrawerAdapter adapter;

	private View containerView;
	private DrawerItemListener drawerListener;
	/**
	 * Static, so it is shared by all instances and replaced by each c0 call.
	 */
	private static String[] navTitles = null;

	private RelativeLayout headerContainer;
	/**
	 * Holds only the items actually shown; click positions index into this list, not into
	 * navTitles.
	 */
	private List<NavDrawerItem> navItems;

	private Boolean likeAppEnabled;
	private int usageCount;
	private String rateAppTitle;
	private String bodyColor;

	/**
	 * Appends to navItems, which c0 creates empty, and returns that same list. For example, labels
	 * {Home, Rate App, About} with like-app off and a matching rate title give Home and About, so
	 * position 1 then means About.
	 */
	public List<NavDrawerItem> getNavItems(){

		for (int i = 0; i < navTitles.length; i++){
			// Skip the rate item when the like-app prompt is disabled
			if(!likeAppEnabled && navTitles[i].equalsIgnoreCase(rateAppTitle))
				continue;

			NavDrawerItem navItem = new NavDrawerItem();
			navItem.setTitle(navTitles[i]);

			navItems.add(navItem);
		}

		return navItems;
	}

	public void setDrawerListener(DrawerItemListener listener){
		// Must be set before the first tap, because onItemClick calls it without a null check.
		this.drawerListener = listener;
	}

	@SuppressWarnings("deprecation")
	public void updateHeaderColor(String bodyColor) {
		// Update nav drawer header color
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[]{
					Color.parseColor(bodyColor),
					AppUtils.adjustColor(bodyColor, 1.5),
					AppUtils.adjustColor(bodyColor, 1.2)});
		// Before Jelly Bean, setBackgroundDrawable is used; later versions use setBackground.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
			headerContainer.setBackgroundDrawable(gd);
		else
			headerContainer.setBackground(gd);
	}

	public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar){
		// containerView is the drawer view that onItemClick later passes to drawerLayout.f.
		containerView = h().findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		drawerToggle = new androidx.appcompat.app.b_2(h(), drawerLayout, toolbar,
									 R.string.drawer_open, R.string.drawer_close){
				@Override
				public void b(View drawerView){
					super.b(drawerView);
					// invalidateOptionsMenu asks the host activity to rebuild its options menu.
					FragmentDrawer.this.h().invalidateOptionsMenu();
				}
				@Override
				public void d(View drawerView){
					super.d(drawerView);
					FragmentDrawer.this.h().invalidateOptionsMenu();
				}
				@Override
				public void c(View drawerView, float slideOffset){
					super.c(drawerView, slideOffset);
					// Fades the toolbar as slideOffset grows: 0 keeps alpha at 1, 0.5 gives 0.75,
					// and 1 gives 0.5.
					toolbar.setAlpha(1 - slideOffset / 2);
				}
			};
		drawerLayout.setDrawerListener(drawerToggle);
		// i() is posted to the layout's queue so it runs after the current work rather than inside
		// setUp.
		drawerLayout.post(new Runnable(){
				@Override
				public void run(){
					drawerToggle.i();
				}
			});
	}

	@Override
	public void c0(Bundle savedInstanceState){
		super.c0(savedInstanceState);

		// A fresh, empty list for getNavItems to fill.
		navItems = new ArrayList<NavDrawerItem>();

		SharedPreferences sharedPreferences = h().getSharedPreferences(I(R.string.preference_file_key), Context.MODE_PRIVATE);
		likeAppEnabled = sharedPreferences.getBoolean("com.utilities.mortgagecalculator.like_app", true);
		usageCount = sharedPreferences.getInt("com.utilities.mortgagecalculator.count_usage", 0);
		// The default body color resource is used when no theme has been saved.
		bodyColor = sharedPreferences.getString("com.utilities.mortgagecalculator.theme_color_body", C().getString(R.string.default_body_color));
		rateAppTitle = C().getString(R.string.nav_item_rate_app);

		// Loaded here so that getNavItems, called from g0, has titles; g0 depends on this order.
		navTitles = h().getResources().getStringArray(R.array.nav_drawer_labels);
	}

	/**
	 * On create view
	 */
	@Override
	public View g0(LayoutInflater inflater, ViewGroup container,
						   Bundle savedInstanceState){
		// attachToRoot is false, so the caller adds the returned view itself.
		View layout =
			inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

		Log.d("bodyColor", "test");
		// The header starts as a flat body color; updateHeaderColor later replaces it with a
		// gradient.
		headerContainer = (RelativeLayout) layout.findViewById(R.id.nav_header_container);

		// Update header color
		headerContainer.setBackgroundColor(Color.parseColor(bodyColor));

		recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);

		adapter = new NavigationDrawerAdapter(h(), getNavItems());
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(h()));

		recyclerView.k(new RecyclerTouchListener(h(), recyclerView, new RecyclerClickListener(){
				@Override
				public void onItemClick(View view, int position){
					// The title rather than the position is passed, so the listener can switch on
					// the label; drawerLayout.f is then called with containerView.
					drawerListener.onDrawerItemClick(view, navItems.get(position).getTitle());
					drawerLayout.f(containerView);
				}

				@Override
				public void onItemLongClick(View view, int position){
				}
			}));
		return layout;
	}

	/**
	 * Recyclerview on click listener
	 */
	public static interface RecyclerClickListener{
		/**
		 * Called with the tapped row view and its adapter position.
		 */
		public void onItemClick(View view, int position);
		public void onItemLongClick(View view, int position);
	}

	/**
	 * Recyclerview Touch listener
	 */
	static class RecyclerTouchListener implements RecyclerView.s{
		private GestureDetector gestureDetector;
		private RecyclerClickListener clickListener;

		public RecyclerTouchListener(Context context,
											   final RecyclerView recyclerView, final RecyclerClickListener clickListener){
			this.clickListener = clickListener;
			// onSingleTapUp returns true so that onTouchEvent reports a completed tap; long
			// presses are handled inside the detector.
			gestureDetector =
				new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
						@Override
						public boolean onSingleTapUp(MotionEvent e){
							return true;
						}

						@Override
						public void onLongPress(MotionEvent e){
							View child = recyclerView.T(e.getX(), e.getY());
							// Nothing happens when the press lands between rows or no listener was
							// given.
							if ((child != null) && (clickListener != null)){
								clickListener.onItemLongClick(child,
																	recyclerView.f0(child));
							}
						}
					});
		}

		@Override
		public boolean a(RecyclerView rv, MotionEvent e){

			View child = rv.T(e.getX(), e.getY());
			// The row lookup runs first, so the detector is only fed events that land on a row
			// while a listener exists.
			if ((child != null) && (clickListener != null) &&
				gestureDetector.onTouchEvent(e)){
				clickListener.onItemClick(child, rv.f0(child));
			}
			// Returning false never consumes the event, so scrolling and the row's own handling
			// continue.
			return false;
		}

		@Override
		public void b(RecyclerView rv, MotionEvent e){
		}

		@Override
		public void c(boolean disallowIntercept){
		}

	}

	/**
	 * Callback used to handle list item click.
	 */
	public interface DrawerItemListener{
		/**
		 * navigationTitle is the label of the tapped item as stored in navItems.
		 */
		public void onDrawerItemClick(View view, String navigationTitle);
	}
}
