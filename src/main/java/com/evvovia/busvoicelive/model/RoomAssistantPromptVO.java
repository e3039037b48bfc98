package com.evvovia.busvoicelive.model;

public class RoomAssistantPromptVO {

}
