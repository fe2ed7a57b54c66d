/*
 * Supplies one of a ComponentActivity's ViewModel pieces on each invoke, picked by the kind byte:
 * 0 gives the default provider factory, 1 the ViewModelStore, any other value the default creation
 * extras. Nothing is cached, so each call asks the activity again.
 */
package unnamed;

import androidx.activity.ComponentActivity;


public final class ActivityViewModelSupplier implements Action2 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityViewModelSupplier(ComponentActivity settingsActivity,byte b) {
        this.kind = b;
        activity =settingsActivity;
    }



    @Override
    public final Object invoke() {
        byte b= kind;
        ComponentActivity host;
        switch (b){
            case 0:
                host= activity;
                return host.getDefaultViewModelProviderFactory();
            case 1:
                return (activity.getViewModelStore());
            default:
                host= activity;
                return host.getDefaultViewModelCreationExtras();
        }
    }
}
