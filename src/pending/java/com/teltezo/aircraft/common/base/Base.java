package com.teltezo.aircraft.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.Action2;
import unnamed.ActionInvoker;
import unnamed.ActivityProvider;
import unnamed.ClassReference;
import unnamed.ColorStateUtils;
import unnamed.CompanionKey;
import unnamed.HostActivity;
import unnamed.LazyProvider;
import unnamed.LazyThreadSafetyMode;
import unnamed.Reflection;
import unnamed.VariantHandler;
import unnamed.ViewModelSupplier;
import androidx.lifecycle.ViewModelLazy;

/**
 * Reflection helpers that derive a screen's view model and view binding from the generic type
 * arguments of its superclass chain.
 */
public final class Base {
  public static final Base instance = new Base();

  // Walks up the class hierarchy looking for a type argument assignable to the given class
  private final Class<?> findParameterizedType(Object obj, Class<?> cls) {
    Class current = obj.getClass();
    // The walk stops at the first superclass that is not parameterized. A type argument declared
    // above a non-generic intermediate class is therefore never found.
    while (current.getGenericSuperclass() instanceof ParameterizedType) {
      Type type = current.getGenericSuperclass();
      type.getClass();
      Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
      actualTypeArguments.getClass();
      for (Type type2 : actualTypeArguments) {
        type2.getClass();
        // Assumes every type argument is a concrete class. A wildcard or type-variable argument
        // makes this cast throw ClassCastException.
        Class candidate = (Class) type2;
        // The first match wins: the nearest superclass is searched first, and its arguments left
        // to right.
        if (cls.isAssignableFrom(candidate)) {
          return candidate;
        }
      }
      current = current.getSuperclass();
      current.getClass();
    }
    VariantHandler.throwIllegalArgument(cls, "Parameterized type ", " not found");
    return null;
  }

  public final <VM extends ViewModel> CompanionKey createViewModel(Fragment fragment, Action2 action2, Action2 action22) {
    fragment.getClass();
    action2.getClass();
    // Only an argument assignable to AndroidViewModel is accepted. A plain ViewModel type argument
    // does not match.
    Class<?> findParameterizedType = findParameterizedType(fragment, AndroidViewModel.class);
    findParameterizedType.getClass();
    ClassReference kotlinClass = Reflection.kotlinClass(findParameterizedType);
    LazyProvider lazyProvider = new LazyProvider(action2, (byte) 0);
    CompanionKey lazy = ColorStateUtils.lazy(LazyThreadSafetyMode.NONE, lazyProvider);
    ViewModelSupplier viewModelSupplier = new ViewModelSupplier(lazy, (byte) 0);
    ViewModelSupplier viewModelSupplier2 = new ViewModelSupplier(lazy, (byte) 1);
    // When no factory is passed in, a default one built from the fragment is used.
    Action2 factory = action22 == null ? new ActionInvoker(fragment, lazy, (byte) 2) : action22;
    return new ViewModelLazy(kotlinClass, viewModelSupplier, factory, viewModelSupplier2);
  }

  public final <VM extends ViewModel> CompanionKey createViewModel(HostActivity hostActivity, Action2 action2, Action2 action22) {
    hostActivity.getClass();
    Class<?> findParameterizedType = findParameterizedType(hostActivity, AndroidViewModel.class);
    findParameterizedType.getClass();
    ClassReference kotlinClass = Reflection.kotlinClass(findParameterizedType);
    Action2 factory = action22 == null ? new ActivityProvider(hostActivity, (byte) 0) : action22;
    return new ViewModelLazy(kotlinClass, new ActivityProvider(hostActivity, (byte) 1), factory, new ActionInvoker(action2, hostActivity, (byte) 3));
  }

  public final <VB extends ViewBinding> VB createViewBinding(Fragment fragment) {
    try {
      fragment.getClass();
      Class<?> findParameterizedType = findParameterizedType(fragment, ViewBinding.class);
      findParameterizedType.getClass();
      // The binding class must declare a static inflate(LayoutInflater). Null is passed as the
      // receiver because the method is static.
      Object invoke = findParameterizedType.getMethod("inflate", LayoutInflater.class).invoke(null, fragment.getLayoutInflater());
      invoke.getClass();
      return (VB) invoke;
    } catch (Throwable throwable) {
      // Every reflection failure, including exceptions thrown inside inflate, is rethrown
      // unchanged and unchecked.
      throw sneakyThrow(throwable);
    }
  }

  public final <VB extends ViewBinding> VB createViewBinding(HostActivity hostActivity) {
    try {
      hostActivity.getClass();
      Class<?> findParameterizedType = findParameterizedType(hostActivity, ViewBinding.class);
      findParameterizedType.getClass();
      Object invoke = findParameterizedType.getMethod("inflate", LayoutInflater.class).invoke(null, hostActivity.getLayoutInflater());
      invoke.getClass();
      return (VB) invoke;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public final <VB extends ViewBinding> VB createViewBinding(Object obj, LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    try {
      obj.getClass();
      layoutInflater.getClass();
      // A null viewGroup throws NullPointerException here, even though a generated inflate would
      // accept a null parent.
      viewGroup.getClass();
      Class<?> findParameterizedType = findParameterizedType(obj, ViewBinding.class);
      findParameterizedType.getClass();
      // Generated bindings declare inflate(LayoutInflater, ViewGroup, boolean). Here z is the
      // attachToParent flag.
      Object invoke = findParameterizedType.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, layoutInflater, viewGroup, z);
      invoke.getClass();
      return (VB) invoke;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows checked exceptions from reflection without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
