package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it joins the app's own mapper, which hands on to
 * the mappers of each of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.dalderia.DataBinderMapperImpl());
  }
}
