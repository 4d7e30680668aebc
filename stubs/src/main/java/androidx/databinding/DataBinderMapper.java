// Stand-in for the androidx.databinding runtime (not served by any reachable registry), written
// from its callers: com.selrovex.app.DataBinderMapperImpl overrides these members.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps a layout id (and its root tag) to the generated binding class of one module. */
public abstract class DataBinderMapper {
    /** Null when the layout is not one of this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** 0 when the tag is unknown. */
    public abstract int getLayoutId(String tag);

    /** Null when the id is unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
