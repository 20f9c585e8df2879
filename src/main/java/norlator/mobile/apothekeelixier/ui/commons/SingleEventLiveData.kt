package norlator.mobile.apothekeelixier.ui.commons

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

import norlator.mobile.wub.de.apothekeelixier.commons.logWarning

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Convenience type of [MutableLiveData] that only notifies its observer once for each value that is set. <br></br>
 * NOTE: If there are multiple registered <tt>Observers</tt>, <b>only one will be notified of
 * changes!</b>
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            logWarning("Multiple observers registered but only one will be notified of changes.")
        }

        // Only forward a value that is still pending
        super.observe(owner, Observer {

            // compareAndSet lets exactly one delivery through for each value set. Later deliveries
            // of the same value find the flag cleared and are dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag is raised before the super call, so a delivery reached from that call finds it
        // set.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Sets a null value and marks it as pending.
     */
    fun setNullValue() {
        setValue(null)
    }
}
