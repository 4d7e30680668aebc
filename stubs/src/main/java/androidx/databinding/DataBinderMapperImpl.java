// The app's generated mapper registry: the data binding compiler normally generates this class
// for the app module. Kept with the stand-in androidx.databinding runtime (not served by any
// reachable registry), written from its callers (DataBindingUtil and the app's mappers).
package androidx.databinding;

import android.util.Log;

/**
 * Registers the app module's mapper; MergedDataBinderMapper then pulls in its dependencies (the
 * base adapters mapper and com.selrovex.core's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Loaded by name rather than referenced, because the build still leaves
     * com.selrovex.app.DataBinderMapperImpl out (build/excluded-sources.txt) while this folder is
     * always compiled.
     */
    private static final String APP_MAPPER = "com.selrovex.app.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor()
                    .newInstance());
        } catch (ReflectiveOperationException e) {
            Log.w("DataBinderMapperImpl", "No data binding mapper " + APP_MAPPER, e);
        }
    }
}
