package io.dramerio.stable;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import org.parceler.Parcels;

import io.dramerio.stable.fragments.CommentsFragmentBuilder;
import io.dramerio.stable.fragments.ReactionsFragmentBuilder;
import io.dramerio.stable.items.TargetItem;

/**
 * The reactions and comments order forms for one target.
 */
public class TargetActivity extends AppCompatActivity {

    public static final String TARGET = "target";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TargetItem target = Parcels.unwrap(getIntent().getParcelableExtra(TARGET));
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager())
                .add(getString(R.string.tab_reactions), new ReactionsFragmentBuilder(target).build())
                .add(getString(R.string.tab_comments), new CommentsFragmentBuilder(target).build()));
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
