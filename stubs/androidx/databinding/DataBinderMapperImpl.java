// Stand-in for the DataBinderMapperImpl that data binding generates into an app: the merged
// mapper that DataBindingUtil asks for a layout's binding. It hands each request to the app's own
// mapper, the class com.prinerex.DataBinderMapperImpl (a DataBinderMapper that maps each layout id
// to its binding class), loaded by name as data binding does for feature modules.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String APP_MAPPER = "com.prinerex.DataBinderMapperImpl";

    private final List<DataBinderMapper> mappers = new ArrayList<>();
    private boolean loaded;

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private synchronized List<DataBinderMapper> mappers() {
        if (!loaded) {
            loaded = true;
            try {
                Class<?> type = Class.forName(APP_MAPPER);
                // The app mapper is created by reflection on first use here; the class that
                // AndroidX generates adds it directly in its constructor.
                mappers.add((DataBinderMapper) type.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // no app mapper: no layout has a binding
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
            }
        }
        return mappers;
    }
}
