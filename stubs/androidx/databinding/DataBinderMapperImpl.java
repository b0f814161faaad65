/*
 * Stand-in for the class that data binding generates in the app (androidx.databinding
 * .DataBinderMapperImpl): the mapper DataBindingUtil asks, made of the app's mapper
 * cn.callerio.news.DataBinderMapperImpl and the library mappers it depends on.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new cn.callerio.news.DataBinderMapperImpl());
    }
}
