/*
 * Carries a task's descriptive strings, a nullable accepted flag and an optional TaskStep list
 * across an Android Parcel. writeToParcel emits the eight strings, a tagged Boolean, then a
 * tagged, counted step list. createFromParcel reads the same sequence and attaches steps after
 * construction.
 */
package com.renvalio.game.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskBean(
    var device: String = "",//任务依赖设备
    var qrCodeUrl: String = "",//任务二维码地址
    var icon: String = "",//图标链接
    var title: String = "",//标题
    var price: String = "",//奖励金额
    var taskType: String = "",//任务类型
    var id: String = "",//任务ID
    var endTime: String = "",//结束时间
    var accepted: Boolean?,//是否已领取
    var steps: List<TaskStep>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            // For accepted, a second int is read only when the first is nonzero. For example, 0
            // gives null, 1,1 gives true and 1,0 gives false.
            return TaskBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.run { parcel.readInt() != 0 }
            ).also { taskBean ->
                taskBean.steps = if (parcel.readInt() != 0) {
                    // With a count of 3, three TaskStep records are read back to back from the
                    // shared parcel position.
                    mutableListOf<TaskStep>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(TaskStep.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else null
            }
        }

        override fun newArray(size: Int): Array<out TaskBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(device)
        parcel.writeString(qrCodeUrl)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(taskType)
        parcel.writeString(id)
        parcel.writeString(endTime)
        accepted?.run {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        // A null list writes just 0, while an empty list writes 1 then 0, so an empty list stays
        // empty after the round trip.
        steps.run {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(size)
                forEach {
                    it.writeToParcel(parcel, 0)
                }
            }
        }
    }
}
