#!/usr/bin/env python3
"""Stand-in for the company's server that the app talks to (ApiService and AuthApi paths).

Python 3 standard library only; listens on 127.0.0.1 only. Data comes from the JSON files in
data/; state (tokens, answers, reservations, feedback, read marks, agreements) is kept in memory
while it runs. Every answer uses the BaseResponse envelope the app parses (resultStatusCode,
resultStatusMessage, data, errorMessageList, displayLanguage). A login checks data/users.json and
issues a token that the other calls must carry as "Authorization: Bearer <token>"; without a
valid one they get HTTP 401.

    python3 stubs/server/server.py --port 8089      (or MOBILIZ_PORT=8089)
"""
import argparse, email.parser, json, math, os, re, secrets, sys, threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')


def load(name):
    with open(os.path.join(DATA, name + '.json'), encoding='utf-8') as f:
        return json.load(f)


class ApiError(Exception):
    def __init__(self, http, message, body=None):
        super().__init__(message)
        self.http, self.message, self.body = http, message, body


class State:
    def __init__(self):
        self.lock = threading.Lock()
        self.users = load('users')
        self.content = load('content')
        self.approvals = load('approvals')
        self.surveys = load('surveys')
        self.reservations = load('reservations')
        self.employees = load('employees')
        self.catalog = load('catalog')
        self.prefs = load('preferences')    # preferences, health insurance, shuttles
        self.tokens = {}            # token -> user id
        self.read = {}              # user id -> set of notification ids
        self.survey_answers = {}    # (user id, survey id) -> answers
        self.pref_answers = {}      # (user id, preference id) -> answers
        self.bookings = {}          # user id -> list of {ReservationId, SlotId}
        self.feedback = []          # posted feedback (all users)
        self.events = {}            # workflow request id -> list of history entries
        self.emergency_answers = []
        self.push_devices = {}
        self.insurance = {}
        self.covid = {}

    def user(self, uid):
        return next(u for u in self.users if u['id'] == uid)


S = None


def page(items, current, size):
    current, size = int(current or 1), int(size or 20)
    total = len(items)
    pages = max(1, math.ceil(total / size)) if size else 1
    chunk = items[(current - 1) * size: current * size]
    return {'currentPage': current, 'pageSize': size, 'from': (current - 1) * size, 'to': (current - 1) * size + len(chunk),
            'totalCount': total, 'totalPages': pages, 'hasPreviousPage': current > 1, 'hasNextPage': current < pages,
            'sortOn': None, 'sortDirection': None, 'items': chunk}


def token_response(u, token):
    keys = ('id', 'name', 'lastName', 'title', 'companyName', 'companyCountry', 'locationName', 'categoryId',
            'phone', 'personelPhone', 'email', 'authenticationType', 'agreement')
    out = {k: u.get(k) for k in keys}
    out.update(userToken=token, tokenExpirePeriod=3600, companyAddress='')
    return out


def find(items, key, value, what):
    for it in items:
        if str(it.get(key)) == str(value):
            return it
    raise ApiError(404, what + ' not found')


# ---- handlers: (request, match) -> data -------------------------------------------------------

def login(r, m):
    body = r.json()
    name, password = body.get('UserName', ''), body.get('Password', '')
    for u in S.users:
        if u['userName'].lower() == str(name).lower() and u['password'] == password:
            token = secrets.token_hex(16)
            with S.lock:
                S.tokens[token] = u['id']
            return token_response(u, token)
    raise ApiError(400, 'The user name or password is incorrect.')


def logout(r, m):
    with S.lock:
        S.tokens.pop(r.token, None)
    return 1


def news(r, m):
    q = r.query
    items = S.content['news']
    if 'doDisplayAtSlider' in q:
        slider = q['doDisplayAtSlider'] == 'true'
        items = [n for n in items if bool(n.get('doDisplayAtSlider')) == slider]
    return page(items, q.get('currentPage'), q.get('pageSize'))


def notifications(r, m):
    read = S.read.get(r.uid, set())
    return [dict(n, isRead=n['id'] in read, readDate=None) for n in S.content['notifications']]


def mark_read(r, m):
    with S.lock:
        S.read.setdefault(r.uid, set()).add(int(m[1]))
    return True


def mark_all_read(r, m):
    with S.lock:
        S.read.setdefault(r.uid, set()).update(n['id'] for n in S.content['notifications'])
    return True


def emergency_response(r, m):
    body = r.json()
    with S.lock:
        if any(a['EmergencyId'] == body.get('EmergencyId') and a['user'] == r.uid for a in S.emergency_answers):
            raise ApiError(400, 'Your answer was already sent.')
        S.emergency_answers.append(dict(body, user=r.uid))
    return True


def workflows(r, m):
    return {'list': [{'company': c['company'], 'totalCount': len(c['requests'])} for c in S.approvals], 'errors': []}


def workflow_requests(company_id):
    c = next((c for c in S.approvals if c['company']['id'] == company_id), None)
    if c is None:
        raise ApiError(404, 'Company not found')
    return c


def workflow_detail(r, m):
    c = workflow_requests(m[1])
    items = [dict({k: v for k, v in w.items() if k != 'form'}, company=c['company']) for w in c['requests']
             if not S.events.get(w['id'])]
    return {'title': c['company']['name'], 'list': items, 'errors': []}


def workflow_form(r, m):
    return find(workflow_requests(m[1])['requests'], 'id', m[3], 'Request')['form']


def workflow_event(r, m):
    find(workflow_requests(m[1])['requests'], 'id', m[3], 'Request')
    u = S.user(r.uid)
    with S.lock:
        S.events.setdefault(m[3], []).append({'statusId': m[4], 'statusDescription': 'Event ' + m[4], 'description': json.dumps(r.json()),
                                              'user': u['name'] + ' ' + u['lastName'], 'requestDate': '', 'responseDate': '', 'responseReason': ''})
    return {'isSuccess': True}


def workflow_history(r, m):
    return S.events.get(m[3], [])


def employees(r, m):
    q = r.query
    term = q.get('nameLastName', '').lower()
    items = [dict(e, nameLastName=e['name'] + ' ' + e['lastName']) for e in S.employees]
    items = [e for e in items if term in e['nameLastName'].lower()]
    return page(items, q.get('currentPage'), q.get('pageSize'))


def vcard(r, m):
    e = find(S.employees, 'employeeId', m[1], 'Employee')
    if m[2].lower() == 'vcard-vcf':
        return 'BEGIN:VCARD\nVERSION:3.0\nN:%s;%s\nTITLE:%s\nEND:VCARD' % (e['lastName'], e['name'], e['title'])
    return ''


def feedback_list(r, m):
    q = r.query
    items = [f for f in S.feedback if f['createdBy'] == r.uid]
    return page(items, q.get('currentPage'), q.get('pageSize'))


def feedback_post(r, m):
    fields = r.multipart()
    answers = []
    i = 0
    while 'Answers[%d].QuestionId' % i in fields:
        answers.append({'questionId': int(fields['Answers[%d].QuestionId' % i] or 0), 'optionId': int(fields.get('Answers[%d].OptionId' % i) or 0),
                        'text': fields.get('Answers[%d].Text' % i)})
        i += 1
    with S.lock:
        item = {'id': len(S.feedback) + 1, 'categoryId': int(fields.get('CategoryId') or 0), 'unitId': int(fields.get('UnitId') or 0),
                'comment': fields.get('Comment'), 'companyId': fields.get('CompanyId'), 'locationId': fields.get('LocationId'),
                'starLevel': int(fields.get('StarLevel') or 0), 'createdBy': r.uid, 'statusId': 1, 'statusName': 'Received', 'answers': answers}
        S.feedback.append(item)
    return {k: item[k] for k in ('id', 'categoryId', 'unitId', 'comment', 'companyId', 'locationId', 'starLevel', 'answers')}


def slot_taken(slot_id):
    return sum(1 for bs in S.bookings.values() for b in bs if b['SlotId'] == slot_id)


def reservation_item(item, uid):
    mine = {b['SlotId'] for b in S.bookings.get(uid, [])}
    slots = [dict(s, chosen=1 if s['slotId'] in mine else 0, isFull=slot_taken(s['slotId']) >= s['capacity']) for s in item['slots']]
    return dict(item, slots=slots)


def all_reservation_items():
    return [i for t in S.reservations for i in t['items']]


def reservation_types(r, m):
    return [{k: v for k, v in t.items() if k != 'items'} for t in S.reservations]


def reservation_type_items(r, m):
    t = find(S.reservations, 'id', m[1], 'Reservation type')
    return page([reservation_item(i, r.uid) for i in t['items']], r.query.get('CurrentPage'), r.query.get('PageSize'))


def reservation(r, m):
    return reservation_item(find(all_reservation_items(), 'id', m[1], 'Reservation'), r.uid)


def reservation_choice(r, m):
    body = r.json()
    item = find(all_reservation_items(), 'id', body.get('ReservationId'), 'Reservation')
    slot = find(item['slots'], 'slotId', body.get('SlotId'), 'Slot')
    with S.lock:
        mine = S.bookings.setdefault(m[1], [])
        if m[2].lower() == 'reservation-cancel':
            before = len(mine)
            mine[:] = [b for b in mine if b['SlotId'] != slot['slotId']]
            if len(mine) == before:
                raise ApiError(400, 'There is no such reservation.')
            return 'Cancelled'
        if any(b['SlotId'] == slot['slotId'] for b in mine):
            raise ApiError(400, 'You have already booked this slot.')
        if slot_taken(slot['slotId']) >= slot['capacity']:
            raise ApiError(400, 'This slot is full.')
        mine.append({'ReservationId': item['id'], 'SlotId': slot['slotId']})
    return 'Booked'


def my_reservations(r, m):
    # One entry per booking, holding only the booked slot (the app cancels an entry's first slot)
    out = []
    for b in S.bookings.get(m[1], []):
        item = reservation_item(find(all_reservation_items(), 'id', b['ReservationId'], 'Reservation'), m[1])
        out.append(dict(item, slots=[s for s in item['slots'] if s['slotId'] == b['SlotId']]))
    return out


def survey_summary(s, uid):
    done = (uid, s['id']) in S.survey_answers
    out = {k: v for k, v in s.items() if k != 'questions'}
    out.update(questionCount=str(len(s['questions'])), timeToSpare=str(s['timeToSpare']),
               response={'completed': done, 'createdDate': '', 'id': s['id'], 'modifiedDate': ''} if done else None)
    return out


def surveys(r, m):
    return page([survey_summary(s, r.uid) for s in S.surveys], 1, 100)


def survey(r, m):
    return survey_summary(find(S.surveys, 'id', m[1], 'Survey'), r.uid)


def survey_questions(r, m):
    s = find(S.surveys, 'id', m[1], 'Survey')
    return dict({k: s[k] for k in ('id', 'title', 'description', 'timeToSpare', 'questions')}, questionCount=len(s['questions']))


def survey_responses(r, m):
    s = find(S.surveys, 'id', m[1], 'Survey')
    key = (r.uid, s['id'])
    if r.command == 'POST':
        answers = r.json().get('answers') or []
        if not answers:
            raise ApiError(400, 'Please answer the questions.')
        with S.lock:
            S.survey_answers[key] = answers
    return {'answers': S.survey_answers.get(key, []), 'completed': key in S.survey_answers}


def survey_stats(r, m):
    s = find(S.surveys, 'id', m[1], 'Survey')
    given = [a for (uid, sid), ans in S.survey_answers.items() if sid == s['id'] for a in ans]
    results = []
    for q in s['questions']:
        picks = [c for a in given if a.get('questionId') == q['id'] for c in (a.get('choiceIds') or [])]
        choices = [{'id': c['id'], 'text': c['text'], 'count': picks.count(c['id']),
                    'percentage': round(100.0 * picks.count(c['id']) / len(picks), 1) if picks else 0.0} for c in q['choices']]
        results.append({'questionId': q['id'], 'questionText': q['heading'], 'type': q['type'], 'choices': choices})
    return {'title': s['title'], 'questionCount': len(s['questions']),
            'responseCount': sum(1 for (uid, sid) in S.survey_answers if sid == s['id']), 'results': results}


def preferences(r, m):
    items = [dict({k: v for k, v in p.items() if k != 'questions'}, response=None) for p in S.prefs['preferences']]
    return page(items, r.query.get('currentPage'), r.query.get('pageSize'))


def preference(r, m):
    p = find(S.prefs['preferences'], 'id', m[1], 'Preference')
    return dict(p, questionCount=len(p['questions']))


def preference_responses(r, m):
    p = find(S.prefs['preferences'], 'id', m[1], 'Preference')
    key = (r.uid, p['id'])
    if r.command == 'POST':
        with S.lock:
            S.pref_answers[key] = r.json().get('answers') or []
    return {'answers': S.pref_answers.get(key, []), 'completed': key in S.pref_answers}


def insurance(r, m):
    ins = S.prefs['insurance']
    if r.command == 'POST':
        body = r.json()
        t = find(S.prefs['insuranceTypes'], 'id', body.get('choice'), 'Insurance type')
        with S.lock:
            S.insurance[m[1]] = {'id': t['id'], 'label': t['name'], 'type': t['category']}
    current = ins['current'].get(m[1], ins['current']['default'])
    return {'agreement1': ins['agreement1'], 'agreement2': ins['agreement2'],
            'preference': {'active': True, 'choice': S.insurance.get(m[1]), 'current': current, 'period': ins['period']}}


def kvkk(r, m):
    with S.lock:
        S.user(m[1])['agreement']['signed'] = True
    return {}


def covid(r, m):
    if r.command == 'POST':
        with S.lock:
            S.covid[m[1]] = {'fileType': r.query.get('fileType'), 'size': len(r.body)}
        return True
    return {'covid19File': S.covid.get(m[1]), 'pcrTest': None, 'vaccinationCard': None, 'history': []}


def push_device(r, m):
    body = r.json()
    with S.lock:
        S.push_devices[r.uid] = body
    return {'employeeId': r.uid, 'id': str(len(S.push_devices)), 'pushServiceDeviceId': body.get('PushServiceDeviceId')}


def discount_code(r, m):
    return find(S.catalog['discounts'], 'id', m[1], 'Discount').get('code', '')


def typed(key, type_id, query):
    items = [i for i in S.catalog[key] if str(i['corporateDiscountTypeId']) == type_id]
    return page(items, query.get('currentPage'), query.get('pageSize'))


def links(r, m):
    items = [l for l in S.catalog['links'] if str(l['typeId']) == m[1]]
    return page(items, r.query.get('CurrentPage'), r.query.get('PageSize'))


def foods(r, m):
    return [f for f in S.catalog['foods'] if not r.query.get('date') or f['date'] == r.query['date']]


def const(value):
    return lambda r, m: value() if callable(value) else value


C, FB = (lambda k: (lambda: S.content[k])), (lambda k: (lambda: S.catalog['feedback'][k]))
ROUTES = [
    # the app asks for the settings and the minimum version before anyone has logged in
    ('POST', r'authentication/token', login, False),
    ('POST', r'authentication/logout', logout, True),
    ('POST', r'authentication/ad-password-reset/([^/]+)', const(True), True),
    ('GET', r'settings/mobileapp_multilanguage_support', const(lambda: {'code': 'MOBILEAPP_MULTILANGUAGE_SUPPORT', 'value': S.content['settings']['MOBILEAPP_MULTILANGUAGE_SUPPORT']}), False),
    ('GET', r'settings/apps/android/version', const(lambda: S.content['settings']['androidVersion']), False),
    ('GET', r'settings/apps/huawei/version', const(lambda: S.content['settings']['huaweiVersion']), False),
    ('GET', r'shuttlelocationtimes', lambda r, m: [t for t in S.prefs['shuttleTimes'] if t['locationId'] == r.query.get('locationId')], True),
    ('GET', r'shuttlelocations', const(lambda: S.prefs['shuttleLocations']), True),
    ('GET', r'shuttles', lambda r, m: page([s for s in S.prefs['shuttles'] if s['locationId'] == r.query.get('locationId') and s['timeId'] == r.query.get('timeId')], r.query.get('currentPage'), r.query.get('pageSize')), True),
    ('GET', r'workflows', workflows, True),
    ('GET', r'workflows/([^/]+)', workflow_detail, True),
    ('GET', r'workflows/([^/]+)/([^/]+)/([^/]+)/form', workflow_form, True),
    ('PUT', r'workflows/([^/]+)/([^/]+)/([^/]+)/events/([^/]+)', workflow_event, True),
    ('GET', r'workflows/([^/]+)/([^/]+)/([^/]+)/history', workflow_history, True),
    ('GET', r'foods', foods, True),
    ('POST', r'emergency/response', emergency_response, True),
    ('GET', r'emergency/([^/]+)', lambda r, m: find(S.content['emergencies'], 'id', m[1], 'Emergency'), True),
    ('GET', r'employees/([^/]+)/(vcard-vcf|vcard-qrcode)', vcard, True),
    ('GET', r'employees', employees, True),
    ('GET', r'broadcasts/news', news, True),
    ('GET', r'broadcasts/news/(\d+)', lambda r, m: find(S.content['news'], 'id', m[1], 'News'), True),
    ('GET', r'broadcasts/announcements', lambda r, m: page(S.content['announcements'], r.query.get('currentPage'), r.query.get('pageSize')), True),
    ('GET', r'broadcasts/announcements/(\d+)', lambda r, m: find(S.content['announcements'], 'id', m[1], 'Announcement'), True),
    ('GET', r'notifications', notifications, True),
    ('PUT', r'notifications/(\d+)/mark-as-read', mark_read, True),
    ('PUT', r'notifications/all-mark-as-read', mark_all_read, True),
    ('POST|GET', r'employees/([^/]+)/covid19-status', covid, True),
    ('GET', r'feedback', feedback_list, True),
    ('POST', r'feedback', feedback_post, True),
    ('GET', r'feedbacksurvey/categories/(\d+)/units/(\d+)/questions', const(lambda: {'questionCount': len(S.catalog['feedback']['questions']), 'questions': S.catalog['feedback']['questions']}), True),
    ('GET', r'feedback/classes', const(FB('classes')), True),
    ('GET', r'feedback/locations(/[^/]+)?', const(FB('locations')), True),
    ('GET', r'feedback/companies', const(FB('companies')), True),
    ('GET', r'feedback/companies/([^/]+)', const(lambda: [dict(c, id=1, locationId='L1', locationName='Istanbul') for c in S.catalog['feedback']['companies']]), True),
    ('GET', r'feedback/units/categories/(\d+)', const(FB('units')), True),
    ('GET', r'feedback/categories/([^/]+)/([^/]+)/([^/]+)', const(FB('categories')), True),
    ('GET', r'reservations/type', reservation_types, True),
    ('GET', r'reservations/(\d+)/type', reservation_type_items, True),
    ('POST', r'reservations/([^/]+)/(reservation-choice|reservation-cancel)', reservation_choice, True),
    ('GET', r'reservations/([^/]+)/my-reservations', my_reservations, True),
    ('GET', r'reservations/(\d+)', reservation, True),
    ('GET', r'surveys', surveys, True),
    ('GET', r'surveys/(\d+)', survey, True),
    ('GET', r'surveys/(\d+)/questions', survey_questions, True),
    ('GET|POST', r'surveys/(\d+)/responses', survey_responses, True),
    ('GET', r'surveys/(\d+)/stats', survey_stats, True),
    ('GET', r'agreement/tercihleracikrizametni', lambda r, m: page(S.content['agreements'], r.query.get('CurrentPage'), r.query.get('PageSize')), True),
    ('GET', r'agreement/(\d+)', lambda r, m: find(S.content['agreements'], 'id', m[1], 'Agreement'), True),
    ('POST', r'employees/(\d+)/approve-agreement', const(True), True),
    ('GET', r'sustainability/type', const(lambda: S.catalog['sustainabilityTypes']), True),
    ('GET', r'sustainability/(\d+)/type', lambda r, m: typed('sustainability', m[1], r.query), True),
    ('GET', r'sustainability/(\d+)', lambda r, m: find(S.catalog['sustainability'], 'id', m[1], 'Item'), True),
    ('POST', r'pushdevices', push_device, True),
    ('GET', r'pushdevices', lambda r, m: S.push_devices.get(r.uid), True),  # read-back for the tests
    ('GET', r'corporatediscount/type', const(lambda: S.catalog['discountTypes']), True),
    ('GET', r'corporatediscount/(\d+)/get-code', discount_code, True),
    ('GET', r'corporatediscount/(\d+)/type', lambda r, m: typed('discounts', m[1], r.query), True),
    ('GET', r'corporatediscount/(\d+)', lambda r, m: find(S.catalog['discounts'], 'id', m[1], 'Discount'), True),
    ('GET', r'preferences', preferences, True),
    ('GET', r'preferences/(\d+)', preference, True),
    ('GET', r'preferences/(\d+)/questions', lambda r, m: preference(r, m), True),
    ('GET|POST', r'preferences/(\d+)/responses', preference_responses, True),
    ('GET|POST', r'employees/([^/]+)/insurance-preference', insurance, True),
    ('GET', r'employees/([^/]+)/insurance-types', const(lambda: S.prefs['insuranceTypes']), True),
    ('GET', r'usefullinks/type', const(lambda: S.catalog['linkTypes']), True),
    ('GET', r'usefullinks/(\d+)/type', links, True),
    ('GET', r'popup/list', const(lambda: S.content['popups']), True),
    ('POST', r'employees/([^/]+)/kvkk-agreement', kvkk, True),
]


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        if os.environ.get('MOBILIZ_SERVER_LOG'):
            sys.stderr.write('%s %s\n' % (self.address_string(), fmt % args))

    def json(self):
        return json.loads(self.body or b'{}')

    def multipart(self):
        ctype = self.headers.get('Content-Type', '')
        msg = email.parser.BytesParser().parsebytes(b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + self.body)
        fields = {}
        for part in msg.get_payload() if msg.is_multipart() else []:
            name = part.get_param('name', header='content-disposition')
            if name and part.get_filename() is None:
                fields[name] = part.get_payload(decode=True).decode('utf-8')
        return fields

    def send(self, http, payload):
        raw = json.dumps(payload).encode('utf-8')
        self.send_response(http)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def envelope(self, http, data=None, message='OK'):
        return {'resultStatusCode': http, 'resultStatusMessage': message, 'data': data,
                'errorMessageList': None if http == 200 else message, 'displayLanguage': self.headers.get('displayLanguage', 'en')}

    def handle_any(self):
        url = urlsplit(self.path)
        self.query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        self.body = self.rfile.read(int(self.headers.get('Content-Length') or 0))
        path = re.sub(r'^/?(api/v1/)?', '', url.path).rstrip('/')
        for method, pattern, fn, auth in ROUTES:
            m = re.fullmatch(pattern, path, re.I)
            if m and self.command in method.split('|'):
                break
        else:
            return self.send(404, self.envelope(404, message='No such path: ' + url.path))
        header = self.headers.get('Authorization', '')
        self.token = header[7:] if header.startswith('Bearer ') else None
        self.uid = S.tokens.get(self.token)
        if auth and self.uid is None:
            return self.send(401, {'title': 'Unauthorized', 'status': 401})
        try:
            self.send(200, self.envelope(200, fn(self, m)))
        except ApiError as e:
            self.send(e.http, self.envelope(e.http, e.body, e.message))

    do_GET = do_POST = do_PUT = handle_any


def main():
    global S
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument('--port', type=int, default=int(os.environ.get('MOBILIZ_PORT', 8089)))
    args = parser.parse_args()
    S = State()
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    print('mobiliz server stand-in on http://127.0.0.1:%d/api/v1/' % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
