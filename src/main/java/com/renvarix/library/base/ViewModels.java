/*
 * Reads the view model class from a screen's generic superclass and gets it from a
 * ViewModelProvider with the application factory, so each owner keeps one instance per class.
 */
package com.renvarix.library.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the view model named by the second type argument a screen class gives its base class,
 * scoped to owner.
 */
final class ViewModels {

    private ViewModels() {
    }

    @SuppressWarnings("unchecked")
    static <VM extends AndroidViewModel> VM create(ViewModelStoreOwner owner, Class<?> screen, Class<?> base, Application application) {
        Class<?> c = screen;
        // Walks up to the class that extends base with type arguments; for example, X extends
        // BaseFragment<B, M> stops at X. If no class does, the walk reaches null and throws.
        while (!(c.getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) c.getGenericSuperclass()).getRawType() == base)) {
            c = c.getSuperclass();
        }
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        // A type variable or parameterized argument falls back to plain AndroidViewModel.
        Class<VM> vmClass = (Class<VM>) (type instanceof Class ? type : AndroidViewModel.class);
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(vmClass);
    }
}
