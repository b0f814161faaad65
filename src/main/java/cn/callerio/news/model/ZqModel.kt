/*
 * Lazily creates one model per class in a single map that keeps insertion order. Loading,
 * unregistering and detachAll all lock this object, so onAttach and onDetach calls never overlap.
 * detachAll detaches the models in the order they were created.
 */
package cn.callerio.news.model

import cn.callerio.news.model.login.LoginModel

/**
 * Holds one instance of each model. A model is created and attached on first load and kept until
 * it is unregistered (or all are detached), which detaches it.
 */
object ZqModel {
    private val models = LinkedHashMap<Class<out BaseModel>, BaseModel>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    private fun <T : BaseModel> loadModel(clazz: Class<T>, create: () -> T): T {
        // The cast is unchecked, which is safe here because each key maps to an instance of its
        // own class.
        var model = models[clazz] as T?
        if (model == null) {
            model = create()
            models[clazz] = model
            model.onAttach()
        }
        return model
    }

    @JvmStatic
    fun getLoginModel(): LoginModel = loadModel(LoginModel::class.java) { LoginModel() }

    @JvmStatic
    fun loadRewardRequestModel(): RewardRequestModel = loadModel(RewardRequestModel::class.java) { RewardRequestModel() }

    @JvmStatic
    @Synchronized
    fun unRegisterModel(clazz: Class<out BaseModel>) {
        models.remove(clazz)?.onDetach()
    }

    @JvmStatic
    @Synchronized
    fun detachAll() {
        // The values are copied and the map cleared first, so the map is already empty when each
        // onDetach runs.
        val all = models.values.toList()
        models.clear()
        all.forEach { it.onDetach() }
    }
}
