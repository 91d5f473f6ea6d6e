// Stand-in for Media3's ConditionVariable; hands on to Android's.
package app.util;

import android.os.ConditionVariable;

public final class Signal extends ConditionVariable {
}
