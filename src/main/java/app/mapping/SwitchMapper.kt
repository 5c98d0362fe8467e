/*
 * Implements one function object whose apply behaviour is picked by the integer kind given at
 * construction, so one class serves many unrelated mappings. Kinds 5 to 10 are three pairs that
 * move chat data between JSON text and nested maps. They cover messages per order (5 reads, 6
 * writes), sent times per order and message key (7 reads, 8 writes), and one time per order (9
 * reads, 10 writes). Each writer emits the keys its reader looks up. Kinds 1 to 4, 11 and 12
 * ignore input and build a new container or state; the rest read a value property from an activity
 * field or a ValueHolder.
 */
package app.mapping

import util.MathUtil
import state.BooleanStates
import state.OrderList
import payments.MessageKey
import payments.ChatId
import app.logging.LogHolder
import com.lanviren.core.client.widget.Widget
import com.lanviren.taxi.android.presentation.rate.RateTripActivity
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity
import com.lanviren.taxi.driver.view.DriverLadderActivity
import holder.ValueHolder
import json.JsonArray
import json.JsonException
import json.JsonObject
import chat.ChatMessage
import java.util.function.Function

// One function class whose behaviour is selected by [kind].
class SwitchMapper(val kind: Int) : Function<Any?, Any?>, ej.h_2 {
    /**
     * The branch is chosen from kind on every call, and the input must already have the type that
     * branch casts to, or the cast throws before any work. A null input passes the cast only in
     * kinds 5, 7 and 9, whose casts allow null, and in the kinds that never touch input.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            // Returns the value held by the presenter field of the activity.
            0 -> {
                val value = ((input as WebBrowserActivity).presenter).value

                return value
            }
            // Input is ignored, and each call builds a new empty HashMap, so two calls never
            // return the same instance.
            1 -> {
                return HashMap<Any, Any>()
            }
            2 -> {
                // Ignores input and returns whatever BooleanStates.create builds for false.
                return BooleanStates.create(false)
            }
            3 -> {
                return HashMap<Any, Any>()
            }
            // Ignores input and returns a new OrderList.
            4 -> {
                return OrderList()
            }
            5 -> {
                // Parses a JSON array of orders, each with order_id and a messages array, into a
                // map from order id to that order's messages keyed by time. A null string yields
                // an empty map. Example: [{order_id: a, messages: [{time: 5, ...}]}] gives one
                // entry for ChatId.fromString(a), whose inner map holds 5 mapped to the
                // ChatMessage built from that object.
                val messagesJson = input as String?
                val map = HashMap<ChatId, Map<Long, ChatMessage>>()

                if (messagesJson != null) {
                    try {
                        val ordersArray = JsonArray(messagesJson)
                        for (orderIndex in 0 until ordersArray.items.size) {
                            val orderObject = ordersArray.getObject(orderIndex)
                            val orderId = ChatId.fromString(orderObject.getString("order_id"))
                            val messagesArray = orderObject.getArray("messages")
                            // Two messages in one order with the same time collide here, and the
                            // later one in the array replaces the earlier.
                            val messagesMap = HashMap<Long, ChatMessage>()

                            for (messageIndex in 0 until messagesArray.items.size) {
                                val messageObject = messagesArray.getObject(messageIndex)
                                val time = messageObject.getLong("time")
                                val text = messageObject.getString("text")
                                val recipient = ChatId.fromString(messageObject.getString("recipient"))
                                val status = MathUtil.parseStatus(messageObject.getString("status"))

                                messagesMap[time] = ChatMessage(time, text, orderId, recipient, status)
                            }

                            // The order is stored only after all its messages parse, and a
                            // repeated order_id replaces the earlier order's map.
                            map[orderId] = messagesMap
                        }
                    } catch (e: JsonException) {
                        // On a JSON error the map is returned partly filled: orders finished
                        // before the failure are kept, and the order being read is dropped.
                        LogHolder.logger.error(e)
                    }
                }

                return map
            }
            6 -> {
                // Writes the map back as JSON with the keys kind 5 reads. An empty map yields null
                // rather than an empty array. A JsonException also yields null, because json is
                // assigned only after the whole array is built.
                val messagesMap = input as Map<ChatId, Map<Long, ChatMessage>>
                var json: String? = null

                if (messagesMap.isNotEmpty()) {
                    try {
                        val ordersArray = JsonArray()
                        for ((orderId, messages) in messagesMap) {
                            val messagesArray = JsonArray()

                            for (message in messages.values) {
                                val messageObject = JsonObject()
                                // In this class put takes the value first and the key second.
                                messageObject.put(message.getLong(2), "time")
                                messageObject.put(message.text, "text")
                                messageObject.put(message.recipient, "recipient")

                                val status = message.status
                                // Status codes 1, 2 and 3 become SUCCESS, FAILURE and SENDING. Any
                                // other code throws NullPointerException, which is not a
                                // JsonException, so it propagates out of apply.
                                val statusValue = when (status) {
                                    1 -> "SUCCESS"
                                    2 -> "FAILURE"
                                    3 -> "SENDING"
                                    else -> throw NullPointerException()
                                }
                                messageObject.put(statusValue, "status")

                                messagesArray.add(messageObject)
                            }

                            val orderObject = JsonObject()
                            orderObject.put(orderId, "order_id")
                            orderObject.put(messagesArray, "messages")

                            ordersArray.add(orderObject)
                        }

                        json = ordersArray.toString()
                    } catch (e: JsonException) {
                        e.printStackTrace()
                        LogHolder.logger.error(e)
                    }
                }

                return json
            }
            7 -> {
                // Parses per-order sent times: each order object has order_id and a time array
                // whose items give time_external, message_id and time. Each item becomes a
                // MessageKey of external time and message id, mapped to its time. Null input gives
                // an empty map, and a JSON error keeps the orders already finished, as in kind 5.
                val sentTimesJson = input as String?
                val map = HashMap<ChatId, Map<MessageKey, Long?>>()

                if (sentTimesJson != null) {
                    try {
                        val sentTimesArray = JsonArray(sentTimesJson)
                        for (i in 0 until sentTimesArray.items.size) {
                            val sentTimeObject = sentTimesArray.getObject(i)
                            val orderId = ChatId.fromString(sentTimeObject.getString("order_id"))
                            val timeArray = sentTimeObject.getArray("time")
                            val timeMap = HashMap<MessageKey, Long?>()

                            for (j in 0 until timeArray.items.size) {
                                val timeObject = timeArray.getObject(j)
                                val timeExternal = timeObject.getLong("time_external")
                                val messageId = ChatId.fromString(timeObject.getString("message_id"))
                                val messageKey = MessageKey()
                                messageKey.timeExternal = timeExternal
                                messageKey.messageId = messageId

                                val time = timeObject.getLong("time")
                                // If two items under one order produce equal MessageKeys, the
                                // later item's time replaces the earlier one.
                                timeMap[messageKey] = time
                            }

                            map[orderId] = timeMap
                        }
                    } catch (e: JsonException) {
                        LogHolder.logger.error(e)
                    }
                }

                return map
            }
            8 -> {
                // Inverse of kind 7: the inner array is written under the key time, the same key
                // kind 7 reads as an array. Empty input or a JSON error returns null.
                val sentTimes = input as Map<ChatId, Map<MessageKey, Long?>>
                var json: String? = null

                if (sentTimes.isNotEmpty()) {
                    try {
                        val sentTimesArray = JsonArray()
                        for ((orderId, messageTimes) in sentTimes) {
                            val timesArray = JsonArray()

                            for ((messageKey, time) in messageTimes) {
                                val timeObject = JsonObject()
                                timeObject.put(messageKey.messageId, "message_id")
                                timeObject.put(messageKey.timeExternal, "time_external")
                                timeObject.put(time, "time")
                                timesArray.add(timeObject)
                            }

                            val orderObject = JsonObject()
                            orderObject.put(orderId, "order_id")
                            orderObject.put(timesArray, "time")
                            sentTimesArray.add(orderObject)
                        }

                        json = sentTimesArray.toString()
                    } catch (e: JsonException) {
                        LogHolder.logger.error(e)
                    }
                }

                return json
            }
            9 -> {
                // Reads a flat array of order_id and time pairs into one time per order, and a
                // later duplicate order_id overwrites the earlier. Example: [{order_id: a, time:
                // 10}] maps ChatId.fromString(a) to 10. Null input gives an empty map.
                val orderTimesJson = input as String?
                val map = HashMap<ChatId, Long>()

                if (orderTimesJson != null) {
                    try {
                        val orderTimesArray = JsonArray(orderTimesJson)
                        for (i in 0 until orderTimesArray.items.size) {
                            val orderTimeObject = orderTimesArray.getObject(i)
                            val orderId = ChatId.fromString(orderTimeObject.getString("order_id"))
                            val time = orderTimeObject.getLong("time")
                            map[orderId] = time
                        }
                    } catch (e: JsonException) {
                        LogHolder.logger.error(e)
                    }
                }

                return map
            }
            10 -> {
                // Writes the map as the flat array kind 9 reads. Empty input or a JSON error
                // returns null.
                val orderTimes = input as Map<ChatId, Long>
                var json: String? = null

                if (orderTimes.isNotEmpty()) {
                    try {
                        val orderTimesArray = JsonArray()
                        for ((orderId, time) in orderTimes) {
                            val orderTimeObject = JsonObject()
                            orderTimeObject.put(orderId, "order_id")
                            orderTimeObject.put(time, "time")
                            orderTimesArray.add(orderTimeObject)
                        }

                        json = orderTimesArray.toString()
                    } catch (e: JsonException) {
                        LogHolder.logger.error(e)
                    }
                }

                return json
            }
            11 -> {
                // Ignores input and returns a new empty HashSet.
                return HashSet<Any>()
            }
            12 -> {
                // Same result as kinds 1 and 3: a new empty HashMap.
                return HashMap<Any, Any>()
            }
            13 -> {
                // Kinds 13 to 26 each require a RateTripActivity and return the value of one of
                // its view fields. Any other input type throws ClassCastException.
                val value = ((input as RateTripActivity).ratingView).value

                return value
            }
            14 -> {
                val value = ((input as RateTripActivity).titleLabel).value

                return value
            }
            15 -> {
                val value = ((input as RateTripActivity).optionView1).value

                return value
            }
            16 -> {
                val value = ((input as RateTripActivity).optionView2).value

                return value
            }
            17 -> {
                val value = ((input as RateTripActivity).optionView3).value

                return value
            }
            18 -> {
                val value = ((input as RateTripActivity).optionView4).value

                return value
            }
            19 -> {
                val value = ((input as RateTripActivity).optionView5).value

                return value
            }
            20 -> {
                val value = ((input as RateTripActivity).commentInput).value

                return value
            }
            21 -> {
                val value = ((input as RateTripActivity).secondaryButton).value

                return value
            }
            22 -> {
                val value = ((input as RateTripActivity).primaryButton).value

                return value
            }
            23 -> {
                // Only this branch casts the field's value, to Widget, so a value of any other
                // type throws here.
                val value = ((input as RateTripActivity).contentWidget).value as Widget

                return value
            }
            24 -> {
                val value = ((input as RateTripActivity).photoView).value

                return value
            }
            25 -> {
                val value = ((input as RateTripActivity).subtitleLabel).value

                return value
            }
            26 -> {
                val value = ((input as RateTripActivity).commentLabel).value

                return value
            }
            27 -> {
                // Requires a DriverLadderActivity and returns the value of its ladderState.
                val value = ((input as DriverLadderActivity).ladderState).value

                return value
            }
            28 -> {
                // Kind 28 and every kind not handled above, negatives included, return the
                // ValueHolder's value, so this branch and the final one behave the same.
                val value = (input as ValueHolder).value

                return value
            }
            else -> {
                val value = (input as ValueHolder).value

                return value
            }
        }
    }
}
