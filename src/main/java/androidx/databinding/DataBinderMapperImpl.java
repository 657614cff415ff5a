package androidx.databinding;

/**
 * Loaded by DataBindingUtil by name: it joins the app's mapper and, through it, those of the
 * libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torrilix.affapp.DataBinderMapperImpl());
  }
}
