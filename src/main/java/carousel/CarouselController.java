package carousel;

import alirezat775.lib.carouselview.CarouselLayoutManager;
import alirezat775.lib.carouselview.CarouselView;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/** Binds a CarouselView to its adapter through a CarouselLayoutManager. */
public class CarouselController {
    private final Activity activity;
    private final CarouselView carouselView;
    private final RecyclerView.Adapter<?> adapter;
    public CarouselLayoutManager layoutManager;

    public CarouselController(Activity activity, CarouselView carouselView, RecyclerView.Adapter<?> adapter) {
        this.activity = activity;
        this.carouselView = carouselView;
        this.adapter = adapter;
    }

    /** Builds the layout manager (0 horizontal, 1 vertical) and binds it and the adapter to the view. */
    public void setOrientation(int orientation, boolean reverse) {
        // Each call builds a new manager and replaces the field, so an earlier reference goes
        // stale.
        layoutManager = new CarouselLayoutManager(activity, orientation, reverse);
        carouselView.setLayoutManager(layoutManager);
        // The adapter is set after the layout manager.
        carouselView.setAdapter(adapter);
    }
}
