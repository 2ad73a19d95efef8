/*
 * Carries a single RegisterNote string, read and replaced through one getter and setter.
 */
package com.li.health.xinze.model;

/**
 * 注册说明model
 */
public class RegisterNoteModel {

    private String RegisterNote;

    public String getRegisterNote() {
        return RegisterNote;
    }

    public void setRegisterNote(String RegisterNote) {
        this.RegisterNote = RegisterNote;
    }
}
