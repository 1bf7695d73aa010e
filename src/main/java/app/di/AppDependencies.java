/*
 * Contract for values supplied from outside the graph; each getter is read by one Provider class
 * in this package, which rejects null.
 */
package app.di;

import android.app.Application;

import b8.i_2;
import b8.n_2;

import java.util.Map;

import javax.inject.Provider;

public interface AppDependencies {
    i_2 getConfig();
    Map<String, Provider<n_2>> getProviders();
    b8.a_2 getCache();
    Application getApplication();
}
