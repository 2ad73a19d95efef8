/*
 * Application class for the app; it inherits everything from App.
 */
package com.dranemex.health;

import com.li.health.xinze.App;

public class MyApplication extends App{
}
