/*
 * Stand-in for the mapper that data binding generates for the library BaseRecyclerViewAdapterHelper
 * (com.chad.library.DataBinderMapperImpl). The library binds none of its layouts through data
 * binding: like the base adapters' mapper, it holds no layouts and binds none.
 */
package com.chad.library;

public class DataBinderMapperImpl
        extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
