/*
 * Stand-in for the class that data binding generates in the app (androidx.databinding
 * .DataBinderMapperImpl): the mapper DataBindingUtil asks, made of the app's mapper
 * cn.callerio.news.DataBinderMapperImpl and the library mappers it depends on. The app's mapper is
 * added by name, so this compiles while the app's mapper is still out of the build.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("cn.callerio.news");
    }
}
