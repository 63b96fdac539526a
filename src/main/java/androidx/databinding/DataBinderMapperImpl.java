// Stands in for the class the data binding compiler generates in the app (Maven has no binding
// compiler): DataBindingUtil creates androidx.databinding.DataBinderMapperImpl through its no-argument
// constructor, and this merged mapper hands each layout to the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.databinding.DataBinderMapperImpl());
  }
}
