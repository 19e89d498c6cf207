/*
 * Extension helpers for AppCompatActivity. They inflate a ViewBinding, optionally installing it as
 * the content view, resolve colours, start activities with optional extras, and lazily obtain view
 * models. The lazy delegates do nothing until first read.
 */
package com.huawei.businessui.kotlinbaseui.core.extend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.huawei.vcloud.ivcs.base.viewmodel.BaseViewModel

///////////////////////////////////////////////////////////////////////////
// ViewBinding
///////////////////////////////////////////////////////////////////////////

fun <VB : ViewBinding> AppCompatActivity.bindingContent(inflate: (LayoutInflater) -> VB): Lazy<VB> =
    lazy {
        // Because setContentView runs inside the lazy block, the layout is attached only when the
        // property is first read, and later reads return the same binding.
        inflate.invoke(layoutInflater).apply {
            setContentView(root)
        }
    }

/**
 * Unlike bindingContent, each call inflates a new binding that is neither cached nor set as
 * content.
 */
fun <VB : ViewBinding> AppCompatActivity.bindingItem(inflate: (LayoutInflater) -> VB): VB =
    inflate.invoke(layoutInflater)


///////////////////////////////////////////////////////////////////////////
// Resource Extension
///////////////////////////////////////////////////////////////////////////

fun Context.color(colorRes: Int) = ContextCompat.getColor(this, colorRes)

///////////////////////////////////////////////////////////////////////////
// Activity 跳转扩展
///////////////////////////////////////////////////////////////////////////

fun <T : Activity> AppCompatActivity.jumpActivity(java: Class<T>, bundle: Bundle? = null) {
    val intent = Intent(this, java)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

fun <T : BaseViewModel> AppCompatActivity.viewModels(java: Class<T>): Lazy<T> = lazy {
    // NewInstanceFactory builds the model through its no-argument constructor, and the provider
    // keeps one instance per class in the activity's store.
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(java)
}
