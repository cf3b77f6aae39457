package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentHolder extends LambdaBase
    implements Callback
{

    public final Fragment fragment;

    public FragmentHolder(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        return fragment;
    }
}
