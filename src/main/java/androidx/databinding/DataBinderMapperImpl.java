package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler writes it: it registers the app's
 * mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrilor.kivihealth.DataBinderMapperImpl());
  }
}
