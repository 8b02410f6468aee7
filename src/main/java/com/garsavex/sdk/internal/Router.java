/*
 * navigate records the current screen, keeps the first screen ever passed, and publishes each name
 * through state so that observers react.
 */
package com.garsavex.sdk.internal;

public final class Router {

    private final ObservableValue<String> state = new ObservableValue<>();

    private String firstScreen;

    private String currentScreen;

    public ObservableValue<String> getState() {
        return state;
    }

    public void navigate(String screen) {
        if (firstScreen == null) {
            firstScreen = screen;
        }
        currentScreen = screen;
        state.set(screen);
    }

    /**
     * After navigate("loading") and then navigate("result") this returns false; a later
     * navigate("loading") makes it true again.
     */
    public boolean isOnFirstScreen() {
        return firstScreen != null && firstScreen.equals(currentScreen);
    }
}
