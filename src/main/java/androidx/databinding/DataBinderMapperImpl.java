package androidx.databinding;

/** Written by the data binding compiler in a Gradle build: DataBindingUtil creates it to reach the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renleto.hy.DataBinderMapperImpl());
  }
}
