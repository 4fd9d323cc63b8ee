package androidx.databinding;

/**
 * The app's merged data-binding mapper: the app module's mapper first, then every module mapper it collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sollelin.soso.DataBinderMapperImpl());
  }
}
