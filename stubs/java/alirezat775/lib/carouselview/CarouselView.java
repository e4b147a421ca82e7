// Stand-in for the CarouselView widget library (alirezat775, not served by any registry):
// a RecyclerView that snaps to one item.
package alirezat775.lib.carouselview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselView extends RecyclerView {
    public CarouselView(Context context) {
        super(context);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
