package id.bellanex.atoz.views.base.mvp;

/**
 * Holds the attached view; it is null until attachView is called.
 */
public class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
