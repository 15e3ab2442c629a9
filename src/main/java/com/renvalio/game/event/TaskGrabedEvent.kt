/*
 * Holds one mutable task id string, which is empty by default.
 */
package com.renvalio.game.event

class TaskGrabedEvent(var taskId:String = "")
