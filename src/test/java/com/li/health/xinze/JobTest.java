package com.li.health.xinze;

import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.send.LoginSendModel;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import device.Device;
import server.CampusServer;

/**
 * The jobs' tests: the server replacement runs on a free local port for the whole test run and the
 * app is pointed at it; each test starts the app from its launcher through the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "123456";
    protected static CampusServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = CampusServer.start(0);
            System.setProperty("campus.server", server.url());
        }
    }

    /** Logs a customer in as the login screen does: the server's answer kept in App and under key_login_bean. */
    protected static CustomerModel logIn(String phone, String password) {
        LoginSendModel send = new LoginSendModel(phone, password, null, null, null);
        CustomerModel customer = CampusRepository.getInstance().login(send).toBlocking().first().Data;
        App app = (App) Device.app();
        app.setCustomerModel(customer);
        LocalDataStore.saveObject(app, Constant.Pref.KEY_LOGIN_BEAN, customer);
        return customer;
    }

    protected static CustomerModel logIn() {
        return logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    protected static Device launch() {
        return Device.launch();
    }
}
