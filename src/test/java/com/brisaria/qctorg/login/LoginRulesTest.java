/*
 * Checks two rules without any screen: the password complexity test in LoginPresenter, and how
 * DataLoad unwraps a BaseResponse. With a minimum of 8, null fails, a 7-character password fails
 * even with three kinds of character, and letters plus digits alone fail. Nine characters of
 * letters, digits and a symbol pass, and so do upper case, lower case and digits.
 */
package com.brisaria.qctorg.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.http.DataLoad;
import com.brisaria.qctorg.common.http.Fault;
import com.brisaria.qctorg.common.http.TimeOut;
import com.brisaria.qctorg.login.presenter.LoginPresenter;

import org.junit.Test;

public class LoginRulesTest {

    @Test
    public void passwordComplexityNeedsEightCharactersOfThreeKinds() {
        assertFalse(LoginPresenter.isPswComplex(null, 8));
        assertFalse(LoginPresenter.isPswComplex("Ab@1234", 8));
        assertFalse(LoginPresenter.isPswComplex("abcd1234", 8));
        assertTrue(LoginPresenter.isPswComplex("abcd@1234", 8));
        assertTrue(LoginPresenter.isPswComplex("Abcd12345", 8));
    }

    private static BaseResponse<String> response(String code, String data) {
        BaseResponse<String> response = new BaseResponse<>();
        response.setRespCode(code);
        response.setRespDesc("说明");
        response.setData(data);
        return response;
    }

    @Test
    public void dataLoadHandsOnDataOrThrowsByCode() throws Exception {
        // Code 00 hands back the data, and when the data is null the string Success is returned
        // instead.
        assertEquals("token", new DataLoad<String>().apply(response("00", "token")));
        assertEquals("Success", new DataLoad<String>().apply(response("00", null)));
        try {
            // PE15 maps to TimeOut, while other codes such as E1 map to Fault; in both cases the
            // message is the response's respDesc.
            new DataLoad<String>().apply(response("PE15", null));
            fail();
        } catch (TimeOut expected) {
            assertEquals("说明", expected.getMessage());
        }
        try {
            new DataLoad<String>().apply(response("E1", null));
            fail();
        } catch (Fault expected) {
            assertEquals("说明", expected.getMessage());
        }
    }
}
