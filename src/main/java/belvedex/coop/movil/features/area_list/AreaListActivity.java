/*
 * Builds the area list screen in onCreate, reusing a fragment already in frame_container or adding
 * a new one, then binds a new presenter to that fragment along with the API client and the stored
 * session. Menu choices either go to the presenter, for logout, or start another activity. The
 * presenter field is set in onCreate and cleared in onDestroy.
 */
package belvedex.coop.movil.features.area_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belvedex.coop.movil.Injection;
import belvedex.coop.movil.R;
import belvedex.coop.movil.features.search_material.SearchMaterialActivity;
import belvedex.coop.movil.features.show_block.ShowBlockActivity;
import belvedex.coop.movil.util.ActivityUtils;

/**
 * Hosts the area list fragment and builds its presenter. Its menu logs out through the presenter
 * and opens the material search and the block look-up.
 */
public class AreaListActivity extends AppCompatActivity {

    private AreaListContract.Presenter presenter;

    /**
     * Only builds the intent; the caller starts it. The areas come from the stored session.
     */
    public static Intent start(Context context) {
        return new Intent(context, AreaListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("Áreas");

        // Not null here, because setSupportActionBar was called just above.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        // After a configuration change the fragment manager has already restored the fragment, so
        // a new one is added only when none is there; adding it again would stack two lists.
        AreaListFragment areaListFragment = (AreaListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);

        if (areaListFragment == null) {
            areaListFragment = AreaListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), areaListFragment, R.id.frame_container);
        }

        // A new presenter is built on every onCreate, recreations included, and is bound to
        // whichever fragment instance the container now holds.
        presenter = new AreaListPresenter(
                areaListFragment,
                Injection.provideApiClient(getApplicationContext()),
                Injection.provideSession(getApplicationContext())
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.area_list_menu, menu);
        menu.findItem(R.id.search_material_item).setVisible(true);
        menu.findItem(R.id.show_block_item).setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.logout_item) {
            // The presenter finishes the screens only after the server accepts the logout.
            presenter.logout();
        } else if (id == R.id.search_material_item) {
            startActivity(SearchMaterialActivity.start(this));
        } else if (id == R.id.show_block_item) {
            startActivity(ShowBlockActivity.start(this));
        }
        // Every item, handled or not, still reaches the superclass, so its result is what gets
        // returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts as the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference so the destroyed activity no longer holds its presenter.
        this.presenter = null;
    }
}
