package id.bellanex.atoz.views.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import id.bellanex.atoz.AtozApplication;
import id.bellanex.atoz.di.component.AppComponent;

/**
 * Injects the subclass in onCreate, before the subclass's own onCreate body uses its presenter.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onActivityInject();
    }

    protected abstract void onActivityInject();

    public AppComponent getAppComponent() {
        return ((AtozApplication) getApplication()).getAppComponent();
    }
}
