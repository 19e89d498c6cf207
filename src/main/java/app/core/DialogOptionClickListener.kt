package app.core

import android.content.Context
import android.content.DialogInterface
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.mvvm.BindingActivity
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.base.Router
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.impl.MineApiFactory

class DialogOptionClickListener(val context: Context, val action:Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        when(action){
            0 ->{
                LazyFactory.openPage(context)
            }
            1 ->{
                LazyFactory.openPage(context)
                dialogInterface!!.dismiss()
            }

            2 ->{
                dialogInterface!!.dismiss()
                Router.navigation(
                    context, RouterUri(
                        1,
                        "qiankun-digitalkey/home"
                    )
                )
            }

            3 ->{
                dialogInterface!!.dismiss()
                Logger2.log("RpaHelper", "jumpToAdsExam")
                (context as? BindingActivity<*>)?.showLoading(BaseView.State.REFRESH, "正在加载...", false, false, false)
                MineApiFactory.INSTANCE.getApi().getAdsExamConfigUrl(WebRedirectCallback(context as? BindingActivity<*>, context) as Callback<String>)
            }
            else ->{
                dialogInterface!!.dismiss()
                Router.navigation(
                    context, RouterUri(
                        1,
                        "qiankun-digitalkey/home"
                    )
                )
            }


        }
    }
}
