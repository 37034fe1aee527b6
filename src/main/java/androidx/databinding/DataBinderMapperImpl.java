package androidx.databinding;

/**
 * The entry mapper that the data binding compiler generates into every app. DataBindingUtil loads
 * it by name and asks it, and through it the app's own mapper, for each layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalremex.jsonviewer.DataBinderMapperImpl());
    }
}
