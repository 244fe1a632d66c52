package startup;

import android.content.Context;

import java.util.List;

/** A component that AppInitializer creates once, after the components it depends on. */
public interface Component {
    /** Initializes the component for the application and returns its result. */
    Object create(Context context);

    /** The component classes to initialize before this one. */
    List dependencies();
}
