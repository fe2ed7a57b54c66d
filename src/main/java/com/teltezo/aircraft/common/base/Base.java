/*
 * Turns a screen's generic type arguments into live objects by reflection. It climbs the screen's
 * superclass chain to find the ViewModel or ViewBinding class, then builds it. The view model
 * comes back as a ViewModelLazy, which creates it on first access from store, factory and extras
 * suppliers. A binding comes from calling the binding class's static inflate method. Every public
 * method funnels through findParameterizedType, so a screen whose superclass does not name a
 * matching class fails on the lookup.
 */
package com.teltezo.aircraft.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import unnamed.Action2;
import unnamed.ErrorReporter;

public final class Base {
  /**
   * One shared instance, used by both base screen classes to build their models and bindings.
   */
  public static final Base instance = new Base();

  // Walks up the class hierarchy looking for a type argument assignable to the given class
  private final Class<?> findParameterizedType(Object obj, Class<?> cls) {
    Class current = obj.getClass();
    // Worked case: for a subclass declared as BaseActivity<HomeBinding, HomeVM>, the generic
    // superclass lists HomeBinding and HomeVM; asking for ViewBinding returns HomeBinding on the
    // first pass. The loop stops as soon as a class's superclass is not parameterized, so a plain
    // non-generic class in between ends the search.
    while (current.getGenericSuperclass() instanceof ParameterizedType) {
      Type type = current.getGenericSuperclass();
      // The bare getClass() calls here and below only act as null checks: they throw
      // NullPointerException on a null value.
      type.getClass();
      Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
      actualTypeArguments.getClass();
      for (Type type2 : actualTypeArguments) {
        type2.getClass();
        // Each type argument reached must be a plain class, because it is cast to Class before the
        // assignability check.
        Class candidate = (Class) type2;
        if (cls.isAssignableFrom(candidate)) {
          return candidate;
        }
      }
      // Moves one level up, so the nearest parameterized superclass is searched before its
      // ancestors.
      current = current.getSuperclass();
      current.getClass();
    }
    // After reporting, null is returned, and each caller's following getClass() call turns that
    // into a NullPointerException.
    ErrorReporter.report(String.valueOf(cls), "Parameterized type ", " not found");
    return null;
  }

  /**
   * The model class must extend AndroidViewModel to be found. action2 must be non-null and yields
   * the store owner; action22 is an optional factory producer.
   */
  public final <VM extends ViewModel> Lazy createViewModel(Fragment fragment, Action2 action2, Action2 action22) {
    fragment.getClass();
    action2.getClass();
    Class<?> findParameterizedType = findParameterizedType(fragment, AndroidViewModel.class);
    findParameterizedType.getClass();
    // action2 gives the store owner (the fragment itself or its activity), looked up on first use
    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, action2);
    // Store supplier; the model lives in whichever owner action2 returns, which sets its scope.
    Function0 viewModelSupplier = () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    // Extras come from the owner when it provides default factory support, else the empty extras
    // object is used.
    Function0 viewModelSupplier2 = () -> lazy.getValue() instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) lazy.getValue()).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    // When no factory is passed in, the owner's default one is used, else the fragment's.
    Function0 factory = action22 == null ? () -> lazy.getValue() instanceof HasDefaultViewModelProviderFactory
        ? ((HasDefaultViewModelProviderFactory) lazy.getValue()).getDefaultViewModelProviderFactory() : fragment.getDefaultViewModelProviderFactory() : action22;
    // Nothing is created yet; ViewModelLazy calls the suppliers and builds or reuses the model on
    // its first getValue.
    return new ViewModelLazy(JvmClassMappingKt.getKotlinClass(findParameterizedType), viewModelSupplier, factory, viewModelSupplier2);
  }

  /**
   * Activity variant: the store is always the activity's own, and action2 is an optional extras
   * producer that may be null.
   */
  public final <VM extends ViewModel> Lazy createViewModel(ComponentActivity hostActivity, Action2 action2, Action2 action22) {
    hostActivity.getClass();
    Class<?> findParameterizedType = findParameterizedType(hostActivity, AndroidViewModel.class);
    findParameterizedType.getClass();
    // With no factory producer, the activity's default factory is used.
    Function0 factory = action22 == null ? hostActivity::getDefaultViewModelProviderFactory : action22;
    // Producer extras win only when a producer exists and returns non-null.
    Function0 extras = () -> {
      Object produced = action2 == null ? null : action2.invoke();
      return produced != null ? produced : hostActivity.getDefaultViewModelCreationExtras();
    };
    return new ViewModelLazy(JvmClassMappingKt.getKotlinClass(findParameterizedType), hostActivity::getViewModelStore, factory, extras);
  }

  /**
   * The binding class must have a static inflate(LayoutInflater); the fragment's own layout
   * inflater is passed in.
   */
  public final <VB extends ViewBinding> VB createViewBinding(Fragment fragment) {
    try {
      fragment.getClass();
      Class<?> findParameterizedType = findParameterizedType(fragment, ViewBinding.class);
      findParameterizedType.getClass();
      // A null receiver is passed because inflate is static.
      Object invoke = findParameterizedType.getMethod("inflate", LayoutInflater.class).invoke(null, fragment.getLayoutInflater());
      invoke.getClass();
      return (VB) invoke;
    } catch (Throwable throwable) {
      // Reflection failures, such as a missing method or an exception thrown inside inflate, leave
      // as unchecked throws with their original type.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Same lookup as the fragment variant, using the activity's layout inflater.
   */
  public final <VB extends ViewBinding> VB createViewBinding(ComponentActivity hostActivity) {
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

  /**
   * obj is only used to find the binding type. All four arguments reach the three-argument
   * inflate, and viewGroup must be non-null because of its check.
   */
  public final <VB extends ViewBinding> VB createViewBinding(Object obj, LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    try {
      obj.getClass();
      layoutInflater.getClass();
      viewGroup.getClass();
      Class<?> findParameterizedType = findParameterizedType(obj, ViewBinding.class);
      findParameterizedType.getClass();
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
