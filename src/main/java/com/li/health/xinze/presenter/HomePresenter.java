/*
 * Declares an empty Presenter subclass with no fields or methods of its own.
 */
package com.li.health.xinze.presenter;

public class HomePresenter extends Presenter {
}
