// The app's generated mapper registry: the data binding compiler normally generates this class
// for the app module. Kept with the stand-in androidx.databinding runtime (not served by any
// reachable registry), written from its callers (DataBindingUtil and the app's mappers).
package androidx.databinding;

/**
 * Registers the app module's mapper; MergedDataBinderMapper then pulls in its dependencies (the
 * base adapters mapper and com.selrovex.core's mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selrovex.app.DataBinderMapperImpl());
    }
}
