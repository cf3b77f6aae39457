/*
 * Three callbacks: a state change carrying StateInfo, plus start and stop.
 */
package unnamed;

public interface StateListener {

    void onStateChanged(StateInfo state);

    void onStart();

    void onStop();
}
