package androidx.databinding;

/**
 * The app's mapper: the app module's mapper, which names the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.renvevik.ydy.DataBinderMapperImpl());
  }
}
