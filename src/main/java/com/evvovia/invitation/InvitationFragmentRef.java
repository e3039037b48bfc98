/*
 * Names the fragment class that InvitationCodeActivity creates by reflection.
 */
package com.evvovia.invitation;

import com.evvovia.invitation.fragment.InvitationCodeFragment;

public class InvitationFragmentRef {
    public static Class fragmentClass = InvitationCodeFragment.class;
}
