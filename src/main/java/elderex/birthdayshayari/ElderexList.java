/*
 * Shows the shayaris of category 3 as an animated list and opens a detail screen for the tapped
 * one. onCreate adds a banner ad, loads the rows through a fresh ElderexDbHelper into the static
 * shayaris list, and populateList turns them into one map per row for the adapter. A tap starts
 * FullShayarView with an intent that carries no extras, so the tapped position travels only
 * through SelectionState.selectedPosition.
 */
package elderex.birthdayshayari;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElderexList extends AppCompatActivity
{
    ListView listView;
    ElderexDbHelper dbHelper;
    List<HashMap<String, String>> items = new ArrayList<>();
    /**
     * Static and public, so it outlives this activity and can be read from other classes; onCreate
     * replaces it each time the screen is created.
     */
    public static ArrayList<Elderex> shayaris = new ArrayList<>();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void populateList() {

        // Cleared first so that a repeated call rebuilds the rows instead of appending duplicates.
        items.clear();
        for (int i = 0; i < shayaris.size(); i++)
        {
            HashMap<String, String> item = new HashMap<>();
            // Each map holds a single "status" entry, which the from and to arrays below bind to
            // tv_liststatus in the mylist layout.
            item.put("status", shayaris.get(i).getText());
            items.add(item);
        }

        String[] from = {"status"};
        int[] to = {R.id.tv_liststatus};

        AnimatedElderexAdapter adapter = new AnimatedElderexAdapter(getBaseContext(), items, R.layout.mylist, from, to);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_main);

        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_90);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to the activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();


        listView = findViewById(R.id.lv_status);
        dbHelper = new ElderexDbHelper(this);
        // The helper closes its connection after this query, so it is not used again.
        shayaris = dbHelper.getShayarisByCategory(3);
        populateList();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                SelectionState.selectedPosition = position;
                Intent intent = new Intent(getApplicationContext(), FullShayarView.class);
                startActivity(intent);
            }
        });

    }

    public class AnimatedElderexAdapter extends SimpleAdapter {

        public AnimatedElderexAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The slide_right animation starts every time a row is bound, including rows recycled
            // while scrolling.
            Animation anim = AnimationUtils.loadAnimation(ElderexList.this, R.anim.slide_right);
            TextView textView = view.findViewById(R.id.tv_liststatus);
            // Sets again the text that the "status" binding already set, this time read from the
            // static list at the same index, so items and shayaris must keep the same order and
            // size.
            textView.setText(shayaris.get(position).getText());
            view.startAnimation(anim);
            return view;
        }
    }
}
