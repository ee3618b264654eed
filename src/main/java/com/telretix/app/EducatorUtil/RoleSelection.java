/*
 * Picks the user's active app role from a requested role name and the roles the user holds, then
 * passes the updated user to UserHawkUtil.setUserDetail. A requested role the user holds wins;
 * otherwise the earliest held role that is one of the known names is chosen, and with none, or a
 * request for "student", the role falls back to student. An OAuth login whose id differs from one
 * fixed value is forced to a sole student role whatever matched.
 */
package com.telretix.app.EducatorUtil;

import com.telretix.app.response.profile.UserResponse;
import com.telretix.app.utils.UserHawkUtil;

import java.util.ArrayList;
import java.util.List;

public class RoleSelection {

    public void setUserRole(UserResponse mUserDetails,String role)
    {
        boolean noRoleMatched=true;
        UserHawkUtil util = new UserHawkUtil();
        // A requested "student" role skips the role lookup and falls back to student
        if (role == null || !role.equalsIgnoreCase("student")) {
            // The loop below needs getRoles() to be non-null, although hasRole itself answers
            // false for null.
            List<String> heldRoles = mUserDetails.getRoles();
            // Educator must match the request exactly, the rest by case-sensitive substring,
            // tested in this order; e.g. a request "sub-admin" from a user holding only "admin"
            // fails the sub-admin test but passes the admin one, so requested is true and admin is
            // chosen.
            boolean requested = role != null && ((role.equalsIgnoreCase("educator") && hasRole(heldRoles, "educator"))
                    || (role.contains("quiz") && hasRole(heldRoles, "quiz")) || (role.contains("sub-admin") && hasRole(heldRoles, "sub-admin"))
                    || (role.contains("mocktest") && hasRole(heldRoles, "mocktest")) || (role.contains("insitute") && hasRole(heldRoles, "insitute"))
                    || (role.contains("admin") && hasRole(heldRoles, "admin")));
            // When requested is true the first iteration takes the first branch whose request test
            // passes, so list order does not matter; when false each held role is compared by
            // name, unknown names are skipped and the earliest known one wins, e.g. ["student",
            // "quiz", "admin"] with no request selects quiz.
            for (String userRole : mUserDetails.getRoles()) {
                if ((role != null && role.equalsIgnoreCase("educator") && hasRole(mUserDetails.getRoles(), "educator")) || (!requested && userRole.trim().equalsIgnoreCase("educator"))) {
                    noRoleMatched=false;
                    mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.educator);
                    break;
                } else if ((role != null && role.contains("quiz") && hasRole(mUserDetails.getRoles(), "quiz")) || (!requested && userRole.trim().equalsIgnoreCase("quiz"))) {
                    noRoleMatched=false;
                    mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.quiz);
                    break;
                } else if ((role != null && role.contains("sub-admin") && hasRole(mUserDetails.getRoles(), "sub-admin")) || (!requested && userRole.trim().equalsIgnoreCase("sub-admin"))) {
                    noRoleMatched=false;
                    mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.subadmin);
                    break;
                } else if ((role != null && role.contains("mocktest") && hasRole(mUserDetails.getRoles(), "mocktest")) || (!requested && userRole.trim().equalsIgnoreCase("mocktest"))) {
                    noRoleMatched=false;
                    mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.mocktest);
                    break;
                } else if ((role != null && role.contains("insitute") && hasRole(mUserDetails.getRoles(), "insitute")) || (!requested && userRole.trim().equalsIgnoreCase("insitute"))) {
                    noRoleMatched=false;
                    mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.institute);
                    break;
                }
                else if ((role != null && role.contains("admin") && hasRole(mUserDetails.getRoles(), "admin")) || (!requested && userRole.trim().equalsIgnoreCase("admin"))) {
                    noRoleMatched=false;
                    mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.admin);
                    break;
                }
            }
        }
        // Runs after the match and before the fallback, so it replaces both the held roles and any
        // chosen role with student.
        if(mUserDetails.getOauth_info() != null && !(mUserDetails.getOauth_info().getId() == 2367)){
            List<String>roleList=new ArrayList<>();
            roleList.add("student");
            mUserDetails.setRoles(roleList);
            mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.student);
        }

        // Covers a "student" request, an empty role list, or a user holding no known role name.
        if(noRoleMatched) {
            mUserDetails.setSelectedUserRole(UserResponse.AppUserRole.student);
        }
        util.setUserDetail(mUserDetails);
    }

    private boolean hasRole(List<String> userRoles, String name) {
        if (userRoles == null) {
            return false;
        }
        for (String userRole : userRoles) {
            if (userRole != null && userRole.trim().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }
}
