/*
 * Registers the app's own mapper with the merged mapper, so binding lookups reach the app's
 * layouts.
 */
package androidx.databinding;

/** What the data-binding compiler generates in every app: DataBindingUtil instantiates it and finds the app's mapper through it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sysano.dakgg.DataBinderMapperImpl());
    }
}
