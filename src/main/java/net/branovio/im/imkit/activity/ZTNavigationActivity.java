/*
 * Shows a navigation choice screen. It reads a JSON string from the launching intent's "data"
 * extra and parses it into a NavigationInfo. The text goes into the description view, and the
 * choices are listed vertically. Tapping a choice passes its one-based number as a string to
 * conversationManager.chooseNavigation. onCreate binds both views before calling initView, because
 * initView writes to them.
 */
package net.branovio.im.imkit.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import net.branovio.im.core.utils.JsonUtil;
import net.branovio.im.imkit.R;
import net.branovio.im.imkit.bean.NavigationInfo;
import net.branovio.im.imkit.helper.OnRecViewItemClickListener;
import net.branovio.im.imkit.view.NavigationListAdapter;

/**
 * Desc: 导航
 */
public class ZTNavigationActivity extends ConversationBaseActivity {

    /**
     * Raw JSON from the "data" extra; it stays null when the intent carries no such extra.
     */
    private String data;
    TextView description;
    RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        description = findViewById(R.id.description);
        list = findViewById(R.id.list);

        if (getIntent() != null)
            data = getIntent().getStringExtra("data");

        setTitle(this.getResources().getString(R.string.title_state_navigation));
        hideHeaderIcon(true);
        initView();
    }

    private void initView() {
        // If the payload is empty or fails to parse, the screen keeps only its title, with empty
        // description and list views.
        if (TextUtils.isEmpty(data))
            return;
        NavigationInfo navigationInfo = JsonUtil.getEntity(data, NavigationInfo.class);
        if (navigationInfo == null) {
            return;
        }
        ArrayList<String> navContent = navigationInfo.getNavContent();
        description.setText(navigationInfo.getNavText());
        final NavigationListAdapter adapter = new NavigationListAdapter(this, navContent);

        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnRecViewItemClickListener() {
            @Override
            public void onItemClick(int position, int itemPosition, View v) {
                // itemPosition is zero-based, so tapping the first row sends "1" and tapping the
                // third sends "3".
                conversationManager.chooseNavigation(String.valueOf(itemPosition + 1));
            }
        });
    }
}
