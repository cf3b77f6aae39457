/*
 * Stateless shared instance. Each accept call treats its argument as a ServiceClient and executes
 * one new ServiceRequest carrying a fresh ResultCallback.
 */
package unnamed;

public final class ResultReporter implements ObjectConsumer {

    public static final ResultReporter INSTANCE = new ResultReporter();

    @Override
    public final void accept(Object obj) {
        ServiceClient client = (ServiceClient) obj;
        ResultCallback callback = new ResultCallback(1);
        client.execute(new ServiceRequest(2, callback, 1003));
    }
}
