/*
 * Declares a model type that holds no fields and defines no methods.
 */
package com.telnono.top_dog.Model;

public class DeviceTokenModel {
}
