/*
 * Inflates a ViewBinding class by reflectively calling its static inflate(LayoutInflater) with the
 * activity's inflater. A class without that method makes getMethod throw NoSuchMethodException.
 */
package app.core

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

class ReflectBindingFunction(
    private val activity: AppCompatActivity,
) : Function1<Class<ViewBinding>, ViewBinding> {
    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, activity.layoutInflater) as ViewBinding
    }
}
